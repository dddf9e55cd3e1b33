/*
 * Holds integer IDs of two XML resources, which the resource system loads as parsed XML.
 */
package com.melririx.honey;

public final class R$xml {
  public static int file_paths = 2132017152;

  public static int network_security_config = 2132017153;

  private R$xml() {
  }
}
