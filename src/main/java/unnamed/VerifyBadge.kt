/*
 * Turns a verification type and optional title or description into a VerifyBadgeInfo and draws it
 * as a small rounded single-line label. createBadgeFromCode maps code 0 or 1 to a VerifyType and
 * passes everything else to createBadge, which picks the text. VerifyBadge then colors the label
 * by its type.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * 认证勋章组件
 * 用于在用户信息旁显示认证标识
 * 
 * @param badge 认证信息
 * @param modifier 修饰符
 * @param showDescription 为 true 时使用较窄的最大宽度
 */

@Composable
fun VerifyBadge(
    badge: VerifyBadgeInfo,
    modifier: Modifier = Modifier,
    showDescription: Boolean = false
) {
    // Both color choices are exhaustive whens, so a new VerifyType entry needs a branch here and
    // in the text color below.
    val backgroundColor = when (badge.type) {
        VerifyType.PERSONAL -> Color(0xFFFFF3CD)
        VerifyType.ORGANIZATION -> Color(0xFFDCEBFF)
    }
    
    val textColor = when (badge.type) {
        VerifyType.PERSONAL -> Color(0xFF7A4B00)
        VerifyType.ORGANIZATION -> Color(0xFF174EA6)
    }
    
    // The same text color is passed as contentColor and set again on the Text, so both agree.
    Surface(
        modifier = modifier.widthIn(max = if (showDescription) 48.dp else 120.dp),
        shape = RoundedCornerShape(4.dp),
        color = backgroundColor,
        contentColor = textColor
    ) {
        Row(
            modifier = Modifier
                .padding(horizontal = 6.dp, vertical = 2.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // Only displayText is drawn and description is never shown here. maxLines = 1 stops
            // long titles from wrapping inside the width cap.
            Text(
                text = badge.displayText,
                fontSize = 10.sp,
                fontWeight = FontWeight.Bold,
                color = textColor,
                maxLines = 1
            )
        }
    }
}

/**
 * 认证信息数据类
 */
data class VerifyBadgeInfo(
    /** 显示文本 */
    val displayText: String,
    
    /** 详细描述 */
    val description: String,
    
    /** 认证类型 */
    val type: VerifyType
)

enum class VerifyType {
    /** 个人认证 */
    PERSONAL,
    
    /** 机构认证 */
    ORGANIZATION
}

/**
 * 创建认证信息
 * 
 * @param verifyType 认证类型
 * @param verifyTitle 认证title
 * @param verifyDesc 认证描述
 * @param shortText 是否使用短文本
 */
fun createBadge(
    verifyType: VerifyType,
    verifyTitle: String?,
    verifyDesc: String?,
    shortText: Boolean = false
): VerifyBadgeInfo {
    // Fallback order is a non-blank title, then a non-blank description, then a fixed label for
    // the type. For example, title "  " with description "Writer" gives "Writer", and both null
    // for PERSONAL gives "个人认证".
    val displayText = verifyTitle?.takeIf { it.isNotBlank() } 
        ?: verifyDesc?.takeIf { it.isNotBlank() }
        ?: when (verifyType) {
            VerifyType.PERSONAL -> "个人认证"
            VerifyType.ORGANIZATION -> "机构认证"
        }
    
    // shortText replaces the shown text with the type's short label even when a title exists,
    // while description below keeps the full chosen text.
    val shortDisplayText = if (shortText) {
        when (verifyType) {
            VerifyType.PERSONAL -> "个人"
            VerifyType.ORGANIZATION -> "机构"
        }
    } else {
        displayText
    }
    
    return VerifyBadgeInfo(
        displayText = shortDisplayText,
        description = displayText,
        type = verifyType
    )
}

/**
 * 根据认证类型代码创建认证信息
 * 
 * @param verifyType 认证类型代码（0 个人，1 机构）
 * @param verifyTitle 认证title
 * @param verifyDesc 认证描述
 * @param shortText 是否使用短文本
 */
fun createBadgeFromCode(
    verifyType: Int?,
    verifyTitle: String? = null,
    verifyDesc: String?,
    shortText: Boolean = false
): VerifyBadgeInfo? {
    // Null or any code other than 0 and 1 gives no badge. For example, 2 returns null.
    return when (verifyType) {
        0 -> createBadge(VerifyType.PERSONAL, verifyTitle, verifyDesc, shortText)
        1 -> createBadge(VerifyType.ORGANIZATION, verifyTitle, verifyDesc, shortText)
        else -> null
    }
}
