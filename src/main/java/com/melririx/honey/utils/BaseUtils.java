/*
 * Declares an empty abstract base type with no members or behavior.
 */
package com.melririx.honey.utils;

public abstract class BaseUtils {
}
