/*
 * Renders the hand-drawing screen: a DrawBox canvas, a top bar with back, optional stroke and
 * colour panels, and a bottom row of tool buttons. Tool and panel state lives in the view model as
 * Compose state, while the canvas and its undo history live in the draw controller from
 * rememberDrawController. The screen hands that controller to the view model, and an effect pushes
 * colour, background and width into it whenever the keyed values change. Saving sets isSaving,
 * which overlays a card on the canvas, then calls the model's saveDraw.
 */
package ai.pencil.sketch.photo.pencilsketch.drawHand.presentation

import ai.pencil.sketch.photo.pencilsketch.R
import ai.pencil.sketch.photo.pencilsketch.common.backNavigationArrowButtonVariant2
import ai.pencil.sketch.photo.pencilsketch.core.presentation.BaseText
import ai.pencil.sketch.photo.pencilsketch.core.presentation.BaseTopBar
import ai.pencil.sketch.photo.pencilsketch.core.presentation.Theme
import ai.pencil.sketch.photo.pencilsketch.core.presentation.collectNavigationActions
import ai.pencil.sketch.photo.pencilsketch.core.presentation.collectToastActions
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Slider
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.github.skydoves.colorpicker.compose.HsvColorPicker
import com.github.skydoves.colorpicker.compose.rememberColorPickerController
import io.ak1.drawbox.DrawBox
import io.ak1.drawbox.rememberDrawController

/**
 * Hand drawing: a canvas with undo, redo, stroke width, colour, eraser, clear and save.
 */
@Composable
fun DrawHandScreen(navController: NavController, model: DrawHandViewModel = hiltViewModel()) {
    collectNavigationActions(model.navigationActionFlow)
    collectToastActions(model.toastActionFlow)

    val drawController = rememberDrawController()
    // Keyed on the controller, so it runs once per remembered controller rather than on every
    // recomposition.
    LaunchedEffect(drawController) { model.drawController.value = drawController }
    // The controller draws with the brush colour, or with the background while erasing.
    LaunchedEffect(model.brushColor.value, model.isEraserActive.value, model.strokeWidth.floatValue) {
        // Erasing is drawing in the background colour rather than removing pixels.
        drawController.changeColor(if (model.isEraserActive.value) model.backgroundColor.value else model.brushColor.value)
        // backgroundColor is not one of the effect keys, so a change to it alone reaches the
        // controller only when one of the three keys also changes.
        drawController.changeBgColor(model.backgroundColor.value)
        drawController.changeStrokeWidth(model.strokeWidth.floatValue)
    }

    // Rebuilt on each recomposition, so each icon's tint reads the current brush colour and eraser
    // state.
    val options = listOf(
        DrawOptionItem(R.drawable.ic_undo_up, Color.DarkGray) { drawController.unDo() },
        DrawOptionItem(R.drawable.ic_redo_up, Color.DarkGray) { drawController.reDo() },
        DrawOptionItem(R.drawable.ic_thickness, Color.DarkGray) {
            // The stroke and colour panels exclude each other: opening one closes the other, and
            // tapping the same button again closes it.
            model.isStrokePickerVisible.value = !model.isStrokePickerVisible.value
            model.isColorPickerVisible.value = false
        },
        DrawOptionItem(R.drawable.pic_color_picker, model.brushColor.value) {
            model.isColorPickerVisible.value = !model.isColorPickerVisible.value
            model.isStrokePickerVisible.value = false
        },
        DrawOptionItem(R.drawable.ic_circle, if (model.isEraserActive.value) Theme.Colors.accent else Color.DarkGray) {
            // Only flips the flag; the effect above then swaps the controller's drawing colour.
            model.isEraserActive.value = !model.isEraserActive.value
        },
        DrawOptionItem(R.drawable.ic_clear, Color.DarkGray) { drawController.reset() },
        DrawOptionItem(R.drawable.ic_save, Color.DarkGray) {
            // Set before saveDraw so the saving card shows over the canvas as soon as the button
            // is tapped.
            model.isSaving.value = true
            model.saveDraw()
        },
    )

    // The whole screen takes the canvas background colour, so the area around the bars matches the
    // canvas.
    Column(modifier = Modifier.fillMaxSize().background(model.backgroundColor.value)) {
        BaseTopBar {
            // Back goes straight up the navigation stack with no prompt.
            backNavigationArrowButtonVariant2(onClick = { navController.navigateUp() }, tint = Color.White)
            BaseText(text = stringResource(R.string.start_hand_drawing), style = Theme.TextStyle.centeredTitle)
        }
        // weight(1f) gives the canvas all the height the bars and panels leave, so opening a panel
        // shrinks the canvas.
        Box(modifier = Modifier.fillMaxWidth().weight(1f), contentAlignment = Alignment.Center) {
            DrawBox(drawController = drawController, modifier = Modifier.fillMaxSize())
            if (model.isSaving.value) {
                // Placed after DrawBox inside the Box, so the card is drawn on top of the canvas.
                Box(modifier = Modifier.padding(32.dp)) { CardContent.Content() }
            }
        }
        if (model.isStrokePickerVisible.value) StrokePicker(model)
        if (model.isColorPickerVisible.value) ColorPicker(model)
        Row(
            modifier = Modifier.fillMaxWidth().background(Theme.Colors.primaryTranslucent),
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            // One IconButton per option in list order: undo, redo, width, colour, eraser, clear,
            // save.
            options.forEach { option ->
                IconButton(onClick = option.onClick) {
                    Icon(
                        painter = painterResource(option.icon),
                        contentDescription = "",
                        modifier = Modifier.size(32.dp),
                        tint = option.iconColor
                    )
                }
            }
        }
    }
}

/**
 * Stroke width slider; Add widens the stroke by one step.
 */
@Composable
private fun StrokePicker(model: DrawHandViewModel) {
    Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp), verticalAlignment = Alignment.CenterVertically) {
        // Range 1 to 50; dragging writes straight to the model, and the LaunchedEffect in
        // DrawHandScreen forwards each change to the controller.
        Slider(
            value = model.strokeWidth.floatValue,
            onValueChange = { model.strokeWidth.floatValue = it },
            valueRange = 1f..50f,
            modifier = Modifier.weight(1f)
        )
        // Adds 5 and caps at 50: 20 becomes 25, 47 becomes 50, and at 50 the tap changes nothing.
        IconButton(onClick = { model.strokeWidth.floatValue = (model.strokeWidth.floatValue + 5f).coerceAtMost(50f) }) {
            AddIconContent.Content()
        }
    }
}

/**
 * Colour wheel; Apply takes the picked colour as the brush, Cancel keeps the old one.
 */
@Composable
private fun ColorPicker(model: DrawHandViewModel) {
    // Remembered inside this panel, so the wheel's controller starts afresh each time the panel is
    // shown again.
    val controller = rememberColorPickerController()
    // picked starts at the current brush colour and changes only locally until Apply, so Cancel
    // leaves the brush as it was.
    var picked by remember { mutableStateOf(model.brushColor.value) }
    Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        HsvColorPicker(
            modifier = Modifier.size(200.dp).padding(10.dp),
            controller = controller,
            onColorChanged = { picked = it.color }
        )
        Row {
            // Cancel just hides the panel, and the local picked colour is dropped with it.
            TextButton(onClick = { model.isColorPickerVisible.value = false }) {
                with(CancelButtonContent) { Content() }
            }
            // Apply also turns the eraser off, so the next stroke uses the new colour instead of
            // the background, and then closes the panel.
            TextButton(onClick = {
                model.brushColor.value = picked
                model.isEraserActive.value = false
                model.isColorPickerVisible.value = false
            }) {
                with(ApplyButtonContent) { Content() }
            }
        }
    }
}
