/*
 * Test screen that places a four-player Ludo board in a layout and moves pieces on demand. The
 * button reads three integer fields and passes them to the board's move call. TestBoard re-enables
 * touch once each move ends.
 */
package com.quasatia.ludogame.view

import android.content.Context
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import com.quasatia.ludogame.R
import net.cydera.ludobase.Connection.Ludo

class TestLudoBoard : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test_ludo_board)

        val playerNames = arrayOf("red", "green", "yellow", "blue")

        // Player origin 3 with four players, named in the order red, green, yellow, blue.
        val board = TestBoard(this, 3, 4, playerNames)
        val base = findViewById<RelativeLayout>(R.id.testBase)
        board.setLudoBoardAt(base)
        board.setTouchActive()
        val moveAction = findViewById<Button>(R.id.moveAction)
        moveAction.setOnClickListener {
            val moveNum = findViewById<EditText>(R.id.moveNum)
            val _moveNum =moveNum.text.toString().trim()
            // Blank fields, and text that is not an integer, fall back to 0.
            var numOfMoves =0
            if (_moveNum.isNotEmpty()){
                numOfMoves=_moveNum.toIntOrNull() ?: 0
            }
            val startNum = findViewById<EditText>(R.id.startNum)
            val _startNum =startNum.text.toString().trim()
            var startIndex =0
            if (_startNum.isNotEmpty()){
                startIndex=_startNum.toIntOrNull() ?: 0
            }
            val originNum = findViewById<EditText>(R.id.origin)
            val _originNum =originNum.text.toString().trim()
            var originIndex =0
            if (_originNum.isNotEmpty()){
                originIndex=_originNum.toIntOrNull() ?: 0
            }
            // The first argument is fixed at 3. For example, origin 2, start 5 and moves 4 produce
            // move(3, 2, 5, 4) with animation.
            board.move(3, originIndex, startIndex, numOfMoves, animate = true)
        }
    }

    class TestBoard(
        con: Context,
        playerOrigin: Int,
        totalPlayers: Int,
        playersName: Array<String>
    ) : Ludo(con = con, playerOrigin = playerOrigin, totalPlayers = totalPlayers, playersName = playersName) {
        /**
         * Left empty, so touch selections produce no action on this test board.
         */
        override fun selectedPiece(pieceIndex: Int, boardIndex: Int) {
        }

        /**
         * Turns touch back on after every move, so the board accepts input again.
         */
        override fun endMove() {
            setTouchActive()
        }

    }
}
