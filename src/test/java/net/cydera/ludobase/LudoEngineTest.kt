/*
 * Tests the Ludo engine in two ways. One is a subclass that logs each callback as a string, so the
 * order and arguments of a move's reports can be compared. The other is TestLudoBoard, whose
 * fields move a piece on screen. Engine tests call move with animate false. Each reported move
 * logs start, details and end, with an up or all entry before end when pieces reach home.
 */
package net.cydera.ludobase

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RelativeLayout
import com.quasatia.ludogame.R
import com.quasatia.ludogame.view.TestLudoBoard
import net.cydera.ludobase.Connection.Ludo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LudoEngineTest {

    private class Game : Ludo(RuntimeEnvironment.getApplication(), 0, 4, arrayOf("a", "b", "c", "d")) {
        /**
         * selectedPiece records nothing, so calls holds only move reports.
         */
        val calls = ArrayList<String>()
        override fun selectedPiece(pieceIndex: Int, boardIndex: Int) {}
        override fun startMove(playerIndex: Int) { calls += "start $playerIndex" }
        override fun moveDetails(origin: Int, reachedHome: Boolean, captured: Boolean, inHomeColumn: Boolean,
                                 pieceIndex: Int, moveFrom: Int, moveTo: Int) {
            calls += "details $origin $reachedHome $captured $inHomeColumn $pieceIndex $moveFrom $moveTo"
        }
        override fun singlePieceUp(player: Int, upPieces: ArrayList<Int>) { calls += "up $player $upPieces" }
        override fun allPieceUp(player: Int, upPieces: ArrayList<Int>) { calls += "all $player $upPieces" }
        override fun endMove() { calls += "end" }
    }

    @Test
    fun testScreenMovesThePieceTypedIn() {
        val activity = Robolectric.buildActivity(TestLudoBoard::class.java).setup().get()
        val base = activity.findViewById<RelativeLayout>(R.id.testBase)
        val board = base.getChildAt(0)
        // The board is measured in sixteenths. A piece at column c and row r sits at x = box/2 +
        // c·box and y = box/2 + r·box, so on a 1600-pixel board (2, 6) means x 250, y 650.
        val box = board.layoutParams.width / 16f
        val drawn = Bitmap.createBitmap(board.layoutParams.width, board.layoutParams.width, Bitmap.Config.ARGB_8888)
        board.draw(Canvas(drawn))
        // origin 3 sits bottom left, in blue: its start box (6, 13)
        assertEquals(activity.getColor(R.color.blue), drawn.getPixel((6.9f * box).toInt(), (13.9f * box).toInt()))
        // seat 3 (bottom left) piece 2: jumps to step 10 and walks 4 boxes to (2, 6)
        val piece = base.getChildAt(1 + 3 * 4 + 2)
        fun at(v: View, col: Int, row: Int) {
            assertEquals(box / 2 + col * box, v.x, 1f)
            assertEquals(box / 2 + row * box, v.y, 1f)
        }
        activity.findViewById<EditText>(R.id.origin).setText("2")
        activity.findViewById<EditText>(R.id.startNum).setText("10")
        activity.findViewById<EditText>(R.id.moveNum).setText("4")
        activity.findViewById<Button>(R.id.moveAction).performClick()
        // Two seconds of looper time let the move finish before positions are checked.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2))
        at(piece, 2, 6)
        // blank fields count as 0: piece 0 leaves its base onto the start box
        listOf(R.id.origin, R.id.startNum, R.id.moveNum).forEach { activity.findViewById<EditText>(it).setText("") }
        activity.findViewById<Button>(R.id.moveAction).performClick()
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2))
        at(base.getChildAt(1 + 3 * 4), 6, 13)
    }

    @Test
    fun piecesLeaveBaseOnlyOnSixAndCountMoves() {
        val g = Game()
        // With every piece in base, a 5 moves none; moveHint with roll 6 and its other arguments
        // defaulted counts all 4 pieces.
        assertEquals(0, g.countMovePossiblePiece(0, 5))
        assertEquals(0, g.moveHint(0, 5, 1))
        assertEquals(4, g.moveHint(roll = 6, timeout = 1))
        // From -1 (the base), a six puts piece 1 on step 0; after that, only that piece can move
        // on a 3.
        g.move(0, 1, -1, 6, animate = false)
        assertEquals(0, g.piecePosition(0, 1))
        assertEquals(listOf(1), g.movablePieces(0, 3))
        assertEquals(listOf("start 0", "details 0 false false false 1 -1 0", "end"), g.calls)
    }

    @Test
    fun captureOffSafeBoxesOnly() {
        val g = Game()
        g.move(0, 0, 17, 3, false)   // seat 0 step 20 = track box 20
        g.move(1, 0, 4, 3, false)    // seat 1 step 7 = track box 20: captured
        assertEquals(-1, g.piecePosition(0, 0))
        // Index 4 is the second move's details entry; the capture sends the seat-0 piece back to
        // -1.
        assertEquals("details 1 false true false 0 4 7", g.calls[4])
        g.move(0, 1, 18, 3, false)   // star: track box 21
        g.move(1, 1, 5, 3, false)
        // Box 21 is a star, so both pieces share it and the seat-0 piece stays.
        assertEquals(21, g.piecePosition(0, 1))
        assertEquals("details 1 false false false 1 5 8", g.calls[10])
        g.move(2, 0, -1, 6, false, true)  // a replay changes the board without callbacks
        assertEquals(0, g.piecePosition(2, 0))
        // Four reported moves give 4 × 3 = 12 entries; the replay added none.
        assertEquals(12, g.calls.size)
    }

    @Test
    fun exactRollTakesPiecesHomeAndAllHomeWins() {
        val g = Game()
        g.move(2, 0, 48, 5, false)
        assertEquals("details 2 false false true 0 48 53", g.calls[1])
        // At step 53 a 4 would pass the home step 56, so no piece counts as movable, and the next
        // move leaves it in place and logs nothing. Only the exact 3 reaches 56 and is logged, as
        // entries 3 to 6.
        assertEquals(0, g.countMovePossiblePiece(2, 4))
        g.move(2, 0, 53, 4, false)
        assertEquals(53, g.piecePosition(2, 0))
        g.move(2, 0, 53, 3, false)
        assertEquals(listOf("start 2", "details 2 true false true 0 53 56", "up 2 [0]", "end"), g.calls.subList(3, 7))
        for (i in 1..3) g.move(2, i, 50, 6, false)
        // After the other three pieces move home from 50 by 6, the entry before the last end lists
        // all four.
        assertEquals("all 2 [0, 1, 2, 3]", g.calls[g.calls.size - 2])
    }
}
