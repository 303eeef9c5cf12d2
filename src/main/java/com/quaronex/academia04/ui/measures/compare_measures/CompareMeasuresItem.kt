package com.quaronex.academia04.ui.measures.compare_measures

import android.graphics.Color
import android.view.View
import com.google.android.material.imageview.ShapeableImageView
import com.quaronex.academia04.R
import com.quaronex.academia04.data.models.CompareMeasures
import com.quaronex.academia04.databinding.CompareMeasuresRowBinding
import com.xwray.groupie.viewbinding.BindableItem
import java.text.DecimalFormat

class CompareMeasuresItem(private val obj:CompareMeasures, private val df:DecimalFormat): BindableItem<CompareMeasuresRowBinding>(){
    override fun bind(viewBinding: CompareMeasuresRowBinding, position: Int) {
        viewBinding.textMuscle.text = this.obj.title
        // For any diff other than 1, the row shows only the highlighted muscle name with the
        // trend icon hidden. A recycled view may come from the other kind of row, so each kind
        // sets all it shows.
        if (this.obj.diff == 1){
            //tipo = 0 medida simples 1 = medida com %
            viewBinding.textMuscle.setTextColor(viewBinding.textValue1.textColors)
            viewBinding.imgPercent.visibility = View.VISIBLE
            viewBinding.textValue1.text = df.format(this.obj.measure1)
            viewBinding.textValue2.text = df.format(this.obj.measure2)
            viewBinding.textPercent.text = setPercent(this.obj.measure1,this.obj.measure2,viewBinding.imgPercent,df)

        }else{
            viewBinding.textMuscle.setTextColor(Color.parseColor("#FFA033"))
            viewBinding.imgPercent.visibility = View.GONE
            viewBinding.textValue1.text = ""
            viewBinding.textValue2.text = ""
            viewBinding.textPercent.text = ""

        }
    }

    /**
     * Relative change from vlr1 to vlr2. For example, 50.0 to 55.0 gives (55 - 50) / 50 = 0.1,
     * shown as 10 formatted by df plus "%", with the upward icon.
     */
    private fun setPercent(vlr1:Double, vlr2:Double, img:ShapeableImageView, df:DecimalFormat):String{
        var percent: Double
        var percentage: Double
        if (vlr1 != 0.0){
            percent = (vlr2 - vlr1) / vlr1
            percentage = (percent * 100)
        }else{
            percent = vlr2
            percentage = percent

        }

        // Equal values always show the flat icon and a literal "0%", whatever df's pattern is.
        return if (vlr2 != vlr1){
            if (percent > 0){
                img.setImageResource(R.drawable.ic_trending_up)
            }else{
                img.setImageResource(R.drawable.ic_trending_down)
            }
            "" + df.format(percentage) + "%"
        }else{
            img.setImageResource(R.drawable.ic_trending_flat)
            "" + "0" +"%"
        }
    }

    override fun getLayout() = R.layout.compare_measures_row

    override fun initializeViewBinding(view: View): CompareMeasuresRowBinding {
        return CompareMeasuresRowBinding.bind(view)
    }



}
