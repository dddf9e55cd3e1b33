package com.melririx.honey;

/**
 * DataBinding 触发类
 */
public class DataBindingTriggerClass {
}
