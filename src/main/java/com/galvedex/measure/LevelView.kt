/*
 * Each redraw reads the shared companion model, which the latest LevelView creates in its init
 * block; with no model nothing is drawn. The vial is sized from the smaller side of the view, and
 * the model's sine offsets place the bubble.
 */
package com.galvedex.measure

import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import app.level.LevelModel
import app.level.Orientation

/**
 * Draws the bubble from [model]: a round vial when the phone lies flat, a horizontal tube when it
 * stands upright or upside down, a vertical one on either side. A tap locks or unlocks the
 * reading; a long press opens the calibration dialog.
 */
class LevelView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        model = LevelModel(this)
        // Toggles the companion model, which belongs to the most recently created view.
        setOnClickListener { model?.apply { locked = !locked } }
        setOnLongClickListener {
            (context as Activity).showDialog(1)
            true
        }
    }

    override fun onDraw(canvas: Canvas) {
        val model = model ?: return
        val cx = width / 2f
        val cy = height / 2f
        // Example: a 720 by 1280 px view gives a radius of 288 px and a bubble of 57.6 px.
        val radius = minOf(width, height) * 0.4f
        val bubble = radius / 5
        canvas.drawColor(Color.rgb(30, 45, 30))
        paint.color = Color.rgb(170, 210, 90)
        // A null orientation draws the round vial, but the text check below then shows only tiltX.
        when (model.orientation ?: Orientation.LANDING) {
            Orientation.LANDING -> canvas.drawCircle(cx, cy, radius, paint)
            Orientation.TOP, Orientation.BOTTOM -> canvas.drawRect(cx - radius, cy - bubble, cx + radius, cy + bubble, paint)
            else -> canvas.drawRect(cx - bubble, cy - radius, cx + bubble, cy + radius, paint)
        }
        // The bubble rises to the higher side.
        paint.color = Color.WHITE
        // Keeps the whole bubble inside the vial: in the example above, sinX = 0.5 puts its centre
        // 115.2 px left of cx.
        val reach = radius - bubble
        canvas.drawCircle(cx - (model.sinX * reach).toFloat(), cy + (model.sinY * reach).toFloat(), bubble, paint)
        // The reading, yellow while locked.
        paint.color = if (model.locked) Color.YELLOW else Color.WHITE
        paint.textSize = radius / 4
        paint.textAlign = Paint.Align.CENTER
        var text = "%.1f%s".format(model.tiltX, model.mode.unit)
        if (model.orientation == Orientation.LANDING) {
            text += "  %.1f%s".format(model.tiltY, model.mode.unit)
        }
        canvas.drawText(text, cx, paint.textSize * 1.5f, paint)
    }

    companion object {
        var model: LevelModel? = null
    }
}
