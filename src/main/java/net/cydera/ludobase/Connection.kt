package net.cydera.ludobase

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import net.cydera.ludobase.view.Board

object Connection {

    /**
     * The Ludo game: seats 0..3 (red, green, yellow, blue) hold four pieces each. A piece's step is
     * -1 in its base, 0 on its start box, up to 50 on the common 52-box track, 51..55 in its home
     * column and 56 at home. Players are seats everywhere; the screen shows seat playerOrigin at
     * the bottom left. Two players use seats 0 and 2.
     */
    abstract class Ludo(
        private val con: Context,
        val playerOrigin: Int,
        totalPlayers: Int,
        playersName: Array<String>,
        val ludoTune: Boolean = true
    ) {
        private val seats = if (totalPlayers == 2) listOf(0, 2) else (0 until totalPlayers).toList()
        private val steps = Array(4) { IntArray(4) { -1 } }
        private val views = Array(4) { arrayOfNulls<View>(4) }
        private val hinted = Array(4) { BooleanArray(4) }
        private val handler = Handler(Looper.getMainLooper())
        private var touchActive = false
        private var box = 0f

        /** The user touched a hinted piece while touch is active; boardIndex is its step. */
        abstract fun selectedPiece(pieceIndex: Int, boardIndex: Int)
        open fun startMove(playerIndex: Int) {}
        open fun moveDetails(
            origin: Int, reachedHome: Boolean, captured: Boolean, inHomeColumn: Boolean,
            pieceIndex: Int, moveFrom: Int, moveTo: Int
        ) {}
        open fun singlePieceUp(player: Int, upPieces: ArrayList<Int>) {}
        open fun allPieceUp(player: Int, upPieces: ArrayList<Int>) {}
        abstract fun endMove()

        /**
         * Adds the board and the pieces of the seats in play, 16 boxes wide (15 and two half-box
         * margins) across the layout, or across the screen while the layout has no width yet.
         */
        fun setLudoBoardAt(layout: RelativeLayout) {
            val size = (if (layout.width > 0) layout.width else con.resources.displayMetrics.widthPixels).toFloat()
            box = size / 16
            layout.addView(Board(con, size, box / 2, box, box / 20, playerOrigin))
            val colors = arrayOf(R.color.red, R.color.green, R.color.yellow, R.color.blue)
            for (seat in seats) for (i in 0..3) {
                val piece = View(con)
                piece.background = GradientDrawable().apply {
                    shape = GradientDrawable.OVAL
                    setColor(ContextCompat.getColor(con, colors[seat]))
                    setStroke((box / 10).toInt() + 1, Color.WHITE)
                }
                piece.layoutParams = RelativeLayout.LayoutParams(box.toInt(), box.toInt())
                piece.setOnClickListener {
                    if (touchActive && hinted[seat][i]) {
                        hinted.forEach { it.fill(false) }
                        selectedPiece(i, steps[seat][i])
                    }
                }
                views[seat][i] = piece
                layout.addView(piece)
                place(seat, i)
            }
        }

        fun setTouchActive(active: Boolean = true) {
            touchActive = active
        }

        /** Blinks the player's pieces steps times. */
        fun highlight(player: Int, steps: Int) {
            stopHighlight()
            views[player].forEach { it?.startAnimation(blink(steps)) }
        }

        fun stopHighlight() {
            views.forEach { seat -> seat.forEach { it?.clearAnimation() } }
        }

        /** Marks and blinks the pieces that can move by roll and returns how many there are. */
        fun moveHint(player: Int = playerOrigin, roll: Int, timeout: Int): Int {
            stopHighlight()
            val movable = movablePieces(player, roll)
            hinted.forEach { it.fill(false) }
            for (i in movable) {
                hinted[player][i] = true
                views[player][i]?.apply { bringToFront(); startAnimation(blink(timeout)) }
            }
            return movable.size
        }

        fun countMovePossiblePiece(player: Int, roll: Int) = movablePieces(player, roll).size

        /** Pieces of the player that can move by roll: out of the base on a six, never past home. */
        fun movablePieces(player: Int, roll: Int) =
            (0..3).filter { steps[player][it].let { s -> if (s < 0) roll == 6 else s + roll <= 56 } }

        fun piecePosition(player: Int, piece: Int) = steps[player][piece]

        fun getLocalOriginOf(seat: Int) = (seat - playerOrigin + 7) % 4

        /** Pieces are numbered 0..3 within their seat on every device. */
        fun globalPieceIndexNum(localIndex: Int) = localIndex

        /**
         * Moves the player's piece roll steps on from step from; with from below 0, or 0 for a
         * piece in its base, the piece comes out onto its start box. A move past home is ignored.
         * A replay (a move made on another device) updates the board without callbacks.
         */
        fun move(player: Int, pieceIndex: Int, from: Int, roll: Int, animate: Boolean = true, replay: Boolean = false) {
            val to = if (from < 0 || steps[player][pieceIndex] < 0 && from == 0) 0 else from + roll
            if (to > 56) return
            if (!replay) startMove(player)
            val path = (if (!animate || to == 0) listOf(to) else (from..to).toList()).iterator()
            object : Runnable {
                override fun run() {
                    steps[player][pieceIndex] = path.next()
                    place(player, pieceIndex)
                    if (path.hasNext()) handler.postDelayed(this, 150) else finish(player, pieceIndex, from, to, replay)
                }
            }.run()
        }

        private fun finish(player: Int, piece: Int, from: Int, to: Int, replay: Boolean) {
            var captured = false
            if (to <= 50 && to % 13 != 0 && to % 13 != 8) for (other in seats) for (i in 0..3) {
                val s = steps[other][i]
                if (other != player && s in 0..50 && (13 * other + s) % 52 == (13 * player + to) % 52) {
                    steps[other][i] = -1
                    place(other, i)
                    captured = true
                }
            }
            if (replay) return
            moveDetails(player, to == 56, captured, to > 50, piece, from, to)
            if (to == 56) {
                val up = ArrayList((0..3).filter { steps[player][it] == 56 })
                if (up.size == 4) allPieceUp(player, up) else singlePieceUp(player, up)
            }
            endMove()
        }

        /** Puts the piece's view on its box, turning the seat's quadrant into place. */
        private fun place(seat: Int, i: Int) {
            val s = steps[seat][i]
            val p = turn(when {
                s < 0 -> floatArrayOf(1.5f + 2 * (i % 2), 1.5f + 2 * (i / 2))
                s > 50 -> floatArrayOf(s - 50f, 7f)
                else -> turn(floatArrayOf(TRACK[s % 13 * 2], TRACK[s % 13 * 2 + 1]), s / 13)
            }, getLocalOriginOf(seat))
            views[seat][i]?.apply {
                x = box / 2 + p[0] * box
                y = box / 2 + p[1] * box
            }
        }

        /** Turns a box (column, row) a quarter clockwise round the centre, times times. */
        private fun turn(p: FloatArray, times: Int): FloatArray {
            repeat(times) {
                val col = p[0]
                p[0] = 14 - p[1]
                p[1] = col
            }
            return p
        }

        private fun blink(times: Int) = AlphaAnimation(1f, 0.3f).apply {
            duration = 300
            repeatMode = Animation.REVERSE
            repeatCount = times
        }
    }

    /** Boxes of the top-left quadrant's quarter of the track, from its start box on. */
    private val TRACK = floatArrayOf(1f, 6f, 2f, 6f, 3f, 6f, 4f, 6f, 5f, 6f, 6f, 5f, 6f, 4f, 6f, 3f, 6f, 2f, 6f, 1f, 6f, 0f, 7f, 0f, 8f, 0f)
}
