package com.renlafen.vknotes;

/**
 * The ids of the bound layouts' variables, as the generated *BindingImpl.setVariable reads them.
 */
public class BR {
  public static final int listIsEmpty = 1;

  public static final int note = 2;

  public static final int refreshState = 3;

  public static final int callback = 4;

  public static final int isPushing = 5;

  public static final int user = 6;

  public static final int networkState = 7;
}
