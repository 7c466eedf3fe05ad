@file:Suppress("DEPRECATION")

package common.utils

import android.content.Context
import android.graphics.Color
import android.preference.PreferenceManager
import android.util.TypedValue

object DisplayUtils {
    fun dpToPx(context: Context, dp: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()

    fun spToPx(context: Context, sp: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.resources.displayMetrics).toInt()

    // 앱 기본 SharedPreferences 에서 Int 값을 읽음
    fun getPrefInt(context: Context, key: String, defaultValue: Int): Int =
        PreferenceManager.getDefaultSharedPreferences(context).getInt(key, defaultValue)

    // 체감 밝기 (0.299R + 0.587G + 0.114B) 가 절반 미만이면 어두운 색
    fun isDarkColor(color: Int): Boolean =
        0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color) < 128
}
