/*
 * Declares an empty abstract base type with no members or behavior.
 */
package com.melririx.honey.model;

public abstract class BaseModel {
}
