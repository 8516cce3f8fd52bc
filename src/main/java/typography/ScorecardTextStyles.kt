package typography

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** Team codes and scores on scorecards. */
val BodyTextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold)

/** Notes and status labels on scorecards. */
val LabelTextStyle = TextStyle(fontSize = 12.sp)
