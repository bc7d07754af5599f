package com.astuetz.a;

/**
 * Only compile-time int constants; callers inline them, so a change needs callers rebuilt.
 */
public final class b
{
	public static final int bold = 2131361824;
	public static final int italic = 2131361825;
	public static final int normal = 2131361802;
	public static final int psts_tab_title = 2131361893;
}
