package app.selritia.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import com.sylavel.adelaideadvertiser.R

/** The button over the live blog that shows the posts that arrived since it was opened. */
fun NewPostsButton(backgroundColor: Color, textStyle: TextStyle, onClick: () -> Unit) {
    Button(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        colors = ButtonDefaults.buttonColors(containerColor = backgroundColor)
    ) {
        Text(text = stringResource(R.string.selritia_new_posts), style = textStyle)
    }
}
