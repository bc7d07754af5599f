package com.astuetz.a;

/**
 * One compile-time int constant, inlined into every caller that reads it.
 */
public final class c
{
	public static final int psts_tab = 2130968601;
}
