package attributes

import android.util.AttributeSet

object AttrsUtil {
    // null 이거나 속성이 하나도 없으면 읽을 것이 없음
    fun isEmpty(attrs: AttributeSet?): Boolean = attrs == null || attrs.attributeCount == 0
}
