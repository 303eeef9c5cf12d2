package com.quaronex.academia04.data.models

/**
 * Has no Room annotations, so no table is created for it.
 */
data class CompareMeasures( var id : Int = 0,
                            var typeReg: Int = 0,
                            var muscle: String = "",
                            var value1:Double = 0.00,
                            var value2:Double = 0.00)
