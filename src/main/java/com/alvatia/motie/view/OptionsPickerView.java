/*
 * Empty generic class with one type parameter and no members.
 */
package com.alvatia.motie.view;

public class OptionsPickerView<T> {
}
