package icons

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import com.beldevel.R

/** The tick drawn before each key point of a subscription card. */
@Composable
fun iconPainter(): Painter = painterResource(R.drawable.color_accent_v5_tick_grad)
