package resources

import com.meldatro.apps.americanfootballboard.R

object Styleable {
    // index 0: groundStyleType
    val BoardView: IntArray = R.styleable.BoardView
}
