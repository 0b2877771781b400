/*
 * Immutable holder for a single head_img string value.
 */
package com.alvatia.motie.model

data class UpdateBean(val head_img:String)
