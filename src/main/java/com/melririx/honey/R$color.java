/*
 * Holds integer IDs for color resources, resolved through the resource system at runtime.
 */
package com.melririx.honey;

public final class R$color {
  public static int black = 2131034146;

  public static int selector_text_cbcbcb_fff = 2131034950;

  public static int white = 2131034998;

  private R$color() {
  }
}
