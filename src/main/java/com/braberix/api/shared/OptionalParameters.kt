package com.braberix.api.shared

object OptionalParameters {
    private const val CustomerReference = "CustomerReference"
    private const val Budget = "BugdetNumber"

    ///
    // Use the `budget` property as a key for the setOptional method.
    ///
    fun getBudget() : String { return Budget }

    ///
    // Use the `customerReference` property as a key for the `setOptional` method of `Transaction` or `Report` object.
    ///
    fun getCustomerReference() : String { return CustomerReference }
}
