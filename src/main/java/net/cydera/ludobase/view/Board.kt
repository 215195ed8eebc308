/*
 * Draws a cross-shaped race board with four corner yards as an Android View, sized to a square of
 * boardSize pixels and laid out on a grid of boxSize cells offset by margin. The constructor uses
 * playerOrigin to pick one of four resource arrays. That array's colors, stars and arrows feed
 * every colored element onDraw paints, so changing playerOrigin rotates which color sits in each
 * corner. onDraw paints back to front: white ground, corner yards, filled base circles, center
 * triangles, colored paths, grid lines, base outlines, and last the star and arrow bitmaps.
 * Brushes supplies paints and shapes, and Converter turns grid indices into pixel boxes and
 * resource ids into bitmaps.
 */
package net.cydera.ludobase.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import net.cydera.ludobase.R
import net.cydera.ludobase.model.Brushes
import net.cydera.ludobase.model.Converter

/**
 * Coordinates mix boardSize - margin with margin + boxSize * n, so the pieces line up only when
 * boardSize equals 2 * margin + 15 * boxSize. For example, margin 10 and boxSize 40 need boardSize
 * 620, and then the board center boardSize / 2 = 310 equals margin + 7.5 * boxSize.
 */
class Board(
    con: Context,
    private val boardSize: Float,
    private val margin: Float,
    private val boxSize: Float,
    private val lineWidth: Float,
    playerOrigin: Int
) : View(con) {

    // Color and star resources
    private val green = R.color.green
    private val yellow = R.color.yellow
    private val blue = R.color.blue
    private val red = R.color.red
    /**
     * Star ids occupy indices 4 to 7 of every layout array, after the four colors at 0 to 3; arrow
     * ids fill 8 to 11.
     */
    private val icStarGreen = R.drawable.ic_star_green
    private val icStarYellow = R.drawable.ic_star_yellow
    private val icStarBlue = R.drawable.ic_star_blue
    private val icStarRed = R.drawable.ic_star_red

    // Default layout, always start from green
    private val defaultLayout = arrayOf(
        green, yellow, blue, red,
        icStarGreen, icStarYellow, icStarBlue, icStarRed,
        R.drawable.arrow_green_right, R.drawable.arrow_yellow_bottom, R.drawable.arrow_blue_left, R.drawable.arrow_red_up,
    )

    // Layout in player_origin_one
    private val playerLayoutOne = arrayOf(
        yellow, blue, red, green,
        icStarYellow, icStarBlue, icStarRed, icStarGreen,
        R.drawable.arrow_yellow_right, R.drawable.arrow_blue_bottom, R.drawable.arrow_red_left, R.drawable.arrow_green_up,
    )

    // Layout in player_origin_two
    private val playerLayoutTwo = arrayOf(
        blue, red, green, yellow,
        icStarBlue, icStarRed, icStarGreen, icStarYellow,
        R.drawable.arrow_blue_right, R.drawable.arrow_red_bottom, R.drawable.arrow_green_left, R.drawable.arrow_yellow_up,
    )

    // Layout in player_origin_three
    private val playerLayoutThree = arrayOf(
        red, green, yellow, blue,
        icStarRed, icStarGreen, icStarYellow, icStarBlue,
        R.drawable.arrow_red_right, R.drawable.arrow_green_bottom, R.drawable.arrow_yellow_left, R.drawable.arrow_blue_up,
    )

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this runs before
     * layout, brushes and converter exist; it only reads the constructor parameter boardSize.
     */
    init {
        // toInt truncates toward zero, so a boardSize of 620.7f requests a 620 by 620 view.
        layoutParams = ViewGroup.LayoutParams(boardSize.toInt(), boardSize.toInt())
    }

    /**
     * Each array is the previous one shifted by one color, and index 0 paints the top-left yard.
     * That yard is green for 0, yellow for 1, blue for 2, and red for 3 or any other value,
     * including negatives.
     */
    private val layout = when (playerOrigin) {
        0 -> defaultLayout
        1 -> playerLayoutOne
        2 -> playerLayoutTwo
        else -> playerLayoutThree
    }

    /**
     * onDraw asks this for a fresh paint at each use rather than holding paints in fields.
     */
    private val brushes = Brushes(con)
    /**
     * Gets the same margin and boxSize as this view, so the cell boxes it returns match the
     * hand-computed rectangles in onDraw.
     */
    private val converter = Converter(con, margin, boxSize)

    /**
     * Places four circles of radius boxSize / 2 in each corner yard, centered 2 and 4 boxes in
     * from that yard's outer edges. With margin 10 and boxSize 40, the top-left centers are (90,
     * 90), (170, 90), (90, 170) and (170, 170). With isFill true they are light gray discs; with
     * false they are gray rings of lineWidth, which onDraw draws after the grid so they stay on
     * top.
     */
    private fun drawBases(canvas: Canvas, isFill: Boolean) {
        // Top left base
        val lightGrayPaint =
            if (isFill) brushes.fillPaint(R.color.light_gray) else brushes.linePaint(R.color.gray, lineWidth)
        canvas.drawCircle(
            margin + boxSize * 2f,
            margin + boxSize * 2f,
            boxSize / 2,
            lightGrayPaint
        )
        canvas.drawCircle(
            margin + boxSize * 4f,
            margin + boxSize * 2f,
            boxSize / 2,
            lightGrayPaint
        )
        canvas.drawCircle(
            margin + boxSize * 2f,
            margin + boxSize * 4f,
            boxSize / 2,
            lightGrayPaint
        )
        canvas.drawCircle(
            margin + boxSize * 4f,
            margin + boxSize * 4f,
            boxSize / 2,
            lightGrayPaint
        )
        // Top right base
        val lightGrayPaint2 =
            if (isFill) brushes.fillPaint(R.color.light_gray) else brushes.linePaint(R.color.gray, lineWidth)
        // The top-right yard spans columns 9 to 15, so its centers use columns 11 and 13, again 2
        // boxes from each side.
        canvas.drawCircle(
            margin + boxSize * 11f,
            margin + boxSize * 2f,
            boxSize / 2,
            lightGrayPaint2
        )
        canvas.drawCircle(
            margin + boxSize * 13f,
            margin + boxSize * 2f,
            boxSize / 2,
            lightGrayPaint2
        )
        canvas.drawCircle(
            margin + boxSize * 11f,
            margin + boxSize * 4f,
            boxSize / 2,
            lightGrayPaint2
        )
        canvas.drawCircle(
            margin + boxSize * 13f,
            margin + boxSize * 4f,
            boxSize / 2,
            lightGrayPaint2
        )
        // Bottom right base
        val lightGrayPaint3 =
            if (isFill) brushes.fillPaint(R.color.light_gray) else brushes.linePaint(R.color.gray, lineWidth)
        // The bottom-right yard reuses columns 11 and 13, now also as rows.
        canvas.drawCircle(
            margin + boxSize * 11f,
            margin + boxSize * 11f,
            boxSize / 2,
            lightGrayPaint3
        )
        canvas.drawCircle(
            margin + boxSize * 13f,
            margin + boxSize * 11f,
            boxSize / 2,
            lightGrayPaint3
        )
        canvas.drawCircle(
            margin + boxSize * 11f,
            margin + boxSize * 13f,
            boxSize / 2,
            lightGrayPaint3
        )
        canvas.drawCircle(
            margin + boxSize * 13f,
            margin + boxSize * 13f,
            boxSize / 2,
            lightGrayPaint3
        )
        // Bottom left base
        val lightGrayPaint4 =
            if (isFill) brushes.fillPaint(R.color.light_gray) else brushes.linePaint(R.color.gray, lineWidth)
        // The bottom-left yard pairs columns 2 and 4 with rows 11 and 13.
        canvas.drawCircle(
            margin + boxSize * 2f,
            margin + boxSize * 11f,
            boxSize / 2,
            lightGrayPaint4
        )
        canvas.drawCircle(
            margin + boxSize * 4f,
            margin + boxSize * 11f,
            boxSize / 2,
            lightGrayPaint4
        )
        canvas.drawCircle(
            margin + boxSize * 2f,
            margin + boxSize * 13f,
            boxSize / 2,
            lightGrayPaint4
        )
        canvas.drawCircle(
            margin + boxSize * 4f,
            margin + boxSize * 13f,
            boxSize / 2,
            lightGrayPaint4
        )
    }

    // Board drawing
    override fun onDraw(canvas: Canvas) {
        // White board
        canvas.drawRect(
            margin,
            margin,
            boardSize - margin,
            boardSize - margin,
            brushes.fillPaint(R.color.white)
        )
        // Big Rectangles and Board Area
        canvas.drawRect(
            margin,
            margin,
            margin + boxSize * 6,
            margin + boxSize * 6,
            brushes.fillPaint(layout[0])
        )
        // White painted over the 6-box yard leaves a one-box colored frame around a 4-box white
        // square. Each corner repeats this, clockwise from top-left using layout[0] to layout[3],
        // so this order of the two rectangles must be kept.
        canvas.drawRect(
            margin + boxSize,
            margin + boxSize,
            margin + boxSize * 5,
            margin + boxSize * 5,
            brushes.fillPaint(R.color.white)
        )

        // The top-right yard runs from column 9 to boardSize - margin, which is column 15 only
        // under the size relation noted on the class.
        canvas.drawRect(
            margin + boxSize * 9,
            margin,
            boardSize - margin,
            margin + boxSize * 6,
            brushes.fillPaint(layout[1])
        )
        canvas.drawRect(
            margin + boxSize * 10,
            margin + boxSize,
            boardSize - (margin + boxSize),
            margin + boxSize * 5,
            brushes.fillPaint(R.color.white)
        )

        canvas.drawRect(
            margin + boxSize * 9,
            margin + boxSize * 9,
            boardSize - margin,
            boardSize - margin,
            brushes.fillPaint(layout[2])
        )
        canvas.drawRect(
            margin + boxSize * 10,
            margin + boxSize * 10,
            boardSize - (margin + boxSize),
            boardSize - (margin + boxSize),
            brushes.fillPaint(R.color.white)
        )

        canvas.drawRect(
            margin,
            margin + boxSize * 9,
            margin + boxSize * 6,
            boardSize - margin,
            brushes.fillPaint(layout[3])
        )
        canvas.drawRect(
            margin + boxSize,
            margin + boxSize * 10,
            margin + boxSize * 5,
            boardSize - (margin + boxSize),
            brushes.fillPaint(R.color.white)
        )

        // Filled bases
        drawBases(canvas, true)

        // Triangle Shapes
        canvas.drawPath(
            brushes.triangle(
                margin + boxSize * 6,
                margin + boxSize * 6,
                margin + boxSize * 9,
                margin + boxSize * 6,
                boardSize / 2,
                boardSize / 2
            ),
            brushes.fillPaint(layout[1])
        )

        // Each triangle joins two corners of the central 3 by 3 square to the board center. Its
        // color matches the colored path that runs into that side: top uses layout[1], right
        // layout[2], bottom layout[3], left layout[0].
        canvas.drawPath(
            brushes.triangle(
                margin + boxSize * 9,
                margin + boxSize * 6,
                margin + boxSize * 9,
                margin + boxSize * 9,
                boardSize / 2,
                boardSize / 2
            ),
            brushes.fillPaint(layout[2])
        )

        canvas.drawPath(
            brushes.triangle(
                margin + boxSize * 9,
                margin + boxSize * 9,
                margin + boxSize * 6,
                margin + boxSize * 9,
                boardSize / 2,
                boardSize / 2
            ),
            brushes.fillPaint(layout[3])
        )

        canvas.drawPath(
            brushes.triangle(
                margin + boxSize * 6,
                margin + boxSize * 9,
                margin + boxSize * 6,
                margin + boxSize * 6,
                boardSize / 2,
                boardSize / 2
            ),
            brushes.fillPaint(layout[0])
        )

        // First color path
        converter.indexToBoxPosition(1, 6).also {
            // The returned array is read as left, top, right and bottom, so this fills the single
            // cell Converter gives for index (1, 6) with layout[0].
            canvas.drawRect(it[0], it[1], it[2], it[3], brushes.fillPaint(layout[0]))
        }
        // The layout[0] path is row 7 from column 1 to column 6, five cells ending at the central
        // square's left edge.
        canvas.drawRect(
            margin + boxSize * 1,
            margin + boxSize * 7,
            margin + boxSize * 6,
            margin + boxSize * 8,
            brushes.fillPaint(layout[0])
        )

        // Second color path
        converter.indexToBoxPosition(8, 1).also {
            // The single cell at index (8, 1) gets layout[1].
            canvas.drawRect(it[0], it[1], it[2], it[3], brushes.fillPaint(layout[1]))
        }
        // The layout[1] path is column 7 from row 1 to row 6, ending at the central square's top
        // edge.
        canvas.drawRect(
            margin + boxSize * 7,
            margin + boxSize * 1,
            margin + boxSize * 8,
            margin + boxSize * 6,
            brushes.fillPaint(layout[1])
        )

        // Third color path
        converter.indexToBoxPosition(13, 8).also {
            // The single cell at index (13, 8) gets layout[2].
            canvas.drawRect(it[0], it[1], it[2], it[3], brushes.fillPaint(layout[2]))
        }
        // The layout[2] path is row 7 from column 9 to column 14, starting at the central square's
        // right edge.
        canvas.drawRect(
            margin + boxSize * 9,
            margin + boxSize * 7,
            margin + boxSize * 14,
            margin + boxSize * 8,
            brushes.fillPaint(layout[2])
        )

        // Fourth color path
        converter.indexToBoxPosition(6, 13).also {
            // The single cell at index (6, 13) gets layout[3].
            canvas.drawRect(it[0], it[1], it[2], it[3], brushes.fillPaint(layout[3]))
        }
        // The layout[3] path is column 7 from row 9 to row 14, below the central square.
        canvas.drawRect(
            margin + boxSize * 7,
            margin + boxSize * 9,
            margin + boxSize * 8,
            margin + boxSize * 14,
            brushes.fillPaint(layout[3])
        )

        // Colored Path lines
        val linePaint = brushes.linePaint(R.color.gray, lineWidth)
        // Center diagonals
        canvas.drawLine(
            margin + boxSize * 6,
            margin + boxSize * 6,
            margin + boxSize * 9,
            margin + boxSize * 9,
            linePaint
        )
        // Together with the previous diagonal, this outlines the four center triangles.
        canvas.drawLine(
            margin + boxSize * 6,
            margin + boxSize * 9,
            margin + boxSize * 9,
            margin + boxSize * 6,
            linePaint
        )
        // Vertical Lines
        canvas.drawLine(
            margin + boxSize * 6,
            margin,
            margin + boxSize * 6,
            boardSize - margin,
            linePaint
        )
        // Lines at columns 6 and 9 run the full height and bound the vertical arms of the cross;
        // the next pair, at rows 6 and 9, does the same for the horizontal arms.
        canvas.drawLine(
            margin + boxSize * 9,
            margin,
            margin + boxSize * 9,
            boardSize - margin,
            linePaint
        )
        // Horizontal Lines
        canvas.drawLine(
            margin,
            margin + boxSize * 6,
            boardSize - margin,
            margin + boxSize * 6,
            linePaint
        )
        canvas.drawLine(
            margin,
            margin + boxSize * 9,
            boardSize - margin,
            margin + boxSize * 9,
            linePaint
        )
        // Colored Vertical Lines
        canvas.drawLine(
            margin + boxSize * 7,
            margin,
            margin + boxSize * 7,
            margin + boxSize * 6,
            linePaint
        )
        // Columns 7 and 8 split each vertical arm into three lanes but stop at rows 6 and 9, so no
        // line crosses the center triangles.
        canvas.drawLine(
            margin + boxSize * 8,
            margin,
            margin + boxSize * 8,
            margin + boxSize * 6,
            linePaint
        )
        canvas.drawLine(
            margin + boxSize * 7,
            margin + boxSize * 9,
            margin + boxSize * 7,
            boardSize - margin,
            linePaint
        )
        canvas.drawLine(
            margin + boxSize * 8,
            margin + boxSize * 9,
            margin + boxSize * 8,
            boardSize - margin,
            linePaint
        )
        // Colored Horizontal Lines
        canvas.drawLine(
            margin,
            margin + boxSize * 7,
            margin + boxSize * 6,
            margin + boxSize * 7,
            linePaint
        )
        // Rows 7 and 8 split the horizontal arms the same way, again skipping the central square.
        canvas.drawLine(
            margin,
            margin + boxSize * 8,
            margin + boxSize * 6,
            margin + boxSize * 8,
            linePaint
        )
        canvas.drawLine(
            margin + boxSize * 9,
            margin + boxSize * 7,
            boardSize - margin,
            margin + boxSize * 7,
            linePaint
        )
        canvas.drawLine(
            margin + boxSize * 9,
            margin + boxSize * 8,
            boardSize - margin,
            margin + boxSize * 8,
            linePaint
        )
        // Box separators across the horizontal and vertical paths
        val point = floatArrayOf(margin, margin + boxSize * 6)
        // Three boxes is the width of every arm, so each tick spans one arm from side to side.
        val pathWidth = boxSize * 3
        // These are vertical ticks across the left arm at x = margin + 0 to 5 boxes; with margin
        // 10 and boxSize 40 that gives x = 10, 50, ..., 210. The tick at column 6 is left out
        // because the full-height line there already exists.
        repeat(6) {
            canvas.drawLine(point[0], point[1], point[0], point[1] + pathWidth, linePaint)
            point[0] += boxSize
        }
        // Each loop leaves point six boxes further on, so it is reset here. The right arm starts
        // at column 10, since column 9 already has a line, and six passes reach column 15, the
        // outer edge.
        point[0] = margin + boxSize * 10
        repeat(6) {
            canvas.drawLine(point[0], point[1], point[0], point[1] + pathWidth, linePaint)
            point[0] += boxSize
        }
        // From here on, the ticks are horizontal for the vertical arms: x stays at column 6, each
        // tick reaches column 9, and y steps one box at a time from the top margin.
        point[0] = margin + boxSize * 6
        point[1] = margin
        repeat(6) {
            canvas.drawLine(point[0], point[1], point[0] + pathWidth, point[1], linePaint)
            point[1] += boxSize
        }
        // The bottom arm starts at row 10, past the row 9 line, and ends at row 15.
        point[1] = margin + boxSize * 10
        repeat(6) {
            canvas.drawLine(point[0], point[1], point[0] + pathWidth, point[1], linePaint)
            point[1] += boxSize
        }
        // Left Top
        canvas.drawPath(
            brushes.rect(
                margin + boxSize,
                margin + boxSize,
                boxSize,
            ),
            linePaint
        )
        // Right Top
        canvas.drawPath(
            brushes.rect(
                margin + boxSize * 10,
                margin + boxSize,
                boxSize,
            ),
            linePaint
        )
        // Right Bottom
        canvas.drawPath(
            brushes.rect(
                margin + boxSize * 10,
                margin + boxSize * 10,
                boxSize,
            ),
            linePaint
        )
        // Left Bottom
        canvas.drawPath(
            brushes.rect(
                margin + boxSize,
                margin + boxSize * 10,
                boxSize,
            ),
            linePaint
        )

        // Base outlines
        drawBases(canvas, false)

        // Bitmaps
        val starTop = Bitmap.createScaledBitmap(
            converter.svgToBitmap(layout[4]),
            boxSize.toInt(),
            boxSize.toInt(),
            false
        )
        // toInt truncates each bitmap to whole pixels, so a boxSize of 40.6 gives a 40 by 40
        // bitmap; filtering is off for the scaling.
        val starRight = Bitmap.createScaledBitmap(
            converter.svgToBitmap(layout[5]),
            boxSize.toInt(),
            boxSize.toInt(),
            false
        )
        val starBottom = Bitmap.createScaledBitmap(
            converter.svgToBitmap(layout[6]),
            boxSize.toInt(),
            boxSize.toInt(),
            false
        )
        val starLeft = Bitmap.createScaledBitmap(
            converter.svgToBitmap(layout[7]),
            boxSize.toInt(),
            boxSize.toInt(),
            false
        )
        // Only left and top of the returned box are used, because each bitmap is already one cell
        // wide. Each star cell is the previous one turned a quarter around the center by (x, y) to
        // (14 - y, x); for example, (6, 2) becomes (12, 6), then (8, 12), then (2, 8).
        converter.indexToBoxPosition(6, 2).also {
            canvas.drawBitmap(starTop, it[0], it[1], null)
        }
        converter.indexToBoxPosition(12, 6).also {
            canvas.drawBitmap(starRight, it[0], it[1], null)
        }
        converter.indexToBoxPosition(8, 12).also {
            canvas.drawBitmap(starBottom, it[0], it[1], null)
        }
        converter.indexToBoxPosition(2, 8).also {
            canvas.drawBitmap(starLeft, it[0], it[1], null)
        }
        // Arrow Bitmaps
        val arrowLeft = Bitmap.createScaledBitmap(
            converter.svgToBitmap(layout[8]),
            boxSize.toInt(),
            boxSize.toInt(),
            false
        )
        val arrowTop = Bitmap.createScaledBitmap(
            converter.svgToBitmap(layout[9]),
            boxSize.toInt(),
            boxSize.toInt(),
            false
        )
        val arrowRight = Bitmap.createScaledBitmap(
            converter.svgToBitmap(layout[10]),
            boxSize.toInt(),
            boxSize.toInt(),
            false
        )
        val arrowBottom = Bitmap.createScaledBitmap(
            converter.svgToBitmap(layout[11]),
            boxSize.toInt(),
            boxSize.toInt(),
            false
        )
        // The arrows sit in the outer-edge cell of each arm's middle lane. The same quarter turn
        // takes (0, 7) to (7, 0), then (14, 7), then (7, 14).
        converter.indexToBoxPosition(0, 7).also {
            canvas.drawBitmap(arrowLeft, it[0], it[1], null)
        }
        converter.indexToBoxPosition(7, 0).also {
            canvas.drawBitmap(arrowTop, it[0], it[1], null)
        }
        converter.indexToBoxPosition(14, 7).also {
            canvas.drawBitmap(arrowRight, it[0], it[1], null)
        }
        converter.indexToBoxPosition(7, 14).also {
            canvas.drawBitmap(arrowBottom, it[0], it[1], null)
        }
    }
}
