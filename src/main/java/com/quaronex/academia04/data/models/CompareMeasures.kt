/*
 * Plain holder of two measure values, a difference and a title, without Room annotations.
 */
package com.quaronex.academia04.data.models

data class CompareMeasures( var ids : Int = 0,
                            var diff: Int = 0,
                            var title: String = "",
                            var measure1:Double = 0.00,
                            var measure2:Double = 0.00)
