/*
 * Declares an empty type with no fields, constructor parameters or methods.
 */
package com.brarevio.lottery.model

class DiscountPackagePayModel
