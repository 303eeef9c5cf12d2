/*
 * Copies a Treino into a new Exercise, taking over each weight, repetition and series slot from
 * one to five field by field, and puts the workout name in the second position.
 */
package com.quaronex.academia04.util

import com.quaronex.academia04.data.models.Exercise
import com.quaronex.academia04.data.models.Treino

class ExerciseUtils {

    companion object {
        fun populateExerciseObject(
            exercise: Treino,
            namet: String
        ): Exercise {
            // Every copy made here gets the origin value 1.
            val origem = 1

            // The arguments are positional, so a change to the order of Exercise's constructor
            // would shift values between fields of the same type without a compile error.
            return Exercise(
                0,
                namet,
                exercise.nometreino,
                exercise.imagem,
                exercise.anota,
                exercise.grupo,
                exercise.tipofoto,
                exercise.tipotreino,
                exercise.total,
                exercise.padrao,
                exercise.peso01,
                exercise.peso02,
                exercise.peso03,
                exercise.peso04,
                exercise.peso05,
                exercise.repet01,
                exercise.repet02,
                exercise.repet03,
                exercise.repet04,
                exercise.repet05,
                exercise.serie01,
                exercise.serie02,
                exercise.serie03,
                exercise.serie04,
                exercise.serie05,
                origem,
                null
            )
        }
    }
}
