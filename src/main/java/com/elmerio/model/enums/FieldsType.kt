/*
 * Constants are lower case so that name equals the API's type string exactly;
 * FieldsType.radio.name is radio.
 */
package com.elmerio.model.enums

/**
 * The input kinds of a product option; callers compare an option's type string with name.
 */
enum class FieldsType {
    radio,
    number,
    checkbox,
    date,
    datetime,
    time,
    text,
    textarea,
    image
}
