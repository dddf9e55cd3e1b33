/*
 * Holds the ID of the one mipmap resource, res_logo, which the resource system picks per screen
 * density.
 */
package com.melririx.honey;

public final class R$mipmap {
  public static int res_logo = 2131624000;

  private R$mipmap() {
  }
}
