/*
 * Shows a single-line outlined text field bound to the caller's [content] state, with an error
 * message underneath. The field's label comes from TextFieldLabelContent, given [detail] and a
 * label index derived from [index]. The caller sets the error by putting a non-null string into
 * [isEmailError], and each edit clears it.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.android.purebilibili.data.model.response.BangumiDetail

@Composable
fun BangumiDetailFieldContent(
    content: MutableState<String>,
    isEmailError: MutableState<String?>,
    detail: BangumiDetail,
    index: Int
) {
    // Index 0 maps to label index 2, and every other index maps to 1. For example, index 3 gives
    // 1.
    val labelIndex = if (index == 0) 2 else 1
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        OutlinedTextField(
            value = content.value,
            onValueChange = remember {
                { value: String ->
                    content.value = value
                    // Any keystroke resets the error to null, so the red outline and the message
                    // below the field stay hidden until the caller sets a new error.
                    isEmailError.value = null
                }
            },
            modifier = Modifier.fillMaxWidth(),
            readOnly = false,
            label = {
                TextFieldLabelContent(detail, labelIndex)
            },
            isError = isEmailError.value != null,
            singleLine = true
        )
        // The error message is shown below the field
        if (isEmailError.value != null) {
            // The `!!` cannot fail here because the enclosing check has just found the value
            // non-null.
            Text(
                text = isEmailError.value!!,
                color = MaterialTheme.colorScheme.error,
                fontSize = 12.sp,
                modifier = Modifier.padding(top = 4.dp)
            )
        }
    }
}
