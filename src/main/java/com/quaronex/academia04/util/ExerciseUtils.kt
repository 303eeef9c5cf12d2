package com.quaronex.academia04.util

import com.quaronex.academia04.data.models.Exercise
import com.quaronex.academia04.data.models.Treino

class ExerciseUtils {

    companion object {
        /**
         * Builds a new Exercise from a Treino under the name namet; arguments are positional, so
         * their order must follow the Exercise constructor, with imagem and anota passed before
         * grupo.
         */
        fun populateExerciseObject(
            exercise: Treino,
            namet: String
        ): Exercise {
            val nometreino = exercise.nometreino
            val grupo = exercise.grupo
            val imagem = exercise.imagem
            val anota = exercise.anota
            val tipofoto = exercise.tipofoto
            val tipotreino = exercise.tipotreino
            val total = exercise.total
            val padrao = exercise.padrao

            // Weight, repetition and series slots are copied one-to-one, so slot 03 of the Treino
            // stays slot 03 in the Exercise.
            val peso01 = exercise.peso01
            val peso02 = exercise.peso02
            val peso03 = exercise.peso03
            val peso04 = exercise.peso04
            val peso05 = exercise.peso05

            val repet01 = exercise.repet01
            val repet02 = exercise.repet02
            val repet03 = exercise.repet03
            val repet04 = exercise.repet04
            val repet05 = exercise.repet05

            val serie01 = exercise.serie01
            val serie02 = exercise.serie02
            val serie03 = exercise.serie03
            val serie04 = exercise.serie04
            val serie05 = exercise.serie05
            // origem is always 1 for exercises built here.
            val origem = 1

            return Exercise(
                0,
                namet,
                nometreino,
                imagem,
                anota,
                grupo,
                tipofoto,
                tipotreino,
                total,
                padrao,
                peso01,
                peso02,
                peso03,
                peso04,
                peso05,
                repet01,
                repet02,
                repet03,
                repet04,
                repet05,
                serie01,
                serie02,
                serie03,
                serie04,
                serie05,
                origem,
                null
            )
        }
    }
}
