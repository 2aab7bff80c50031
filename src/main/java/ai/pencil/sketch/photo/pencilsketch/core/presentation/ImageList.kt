/*
 * Shows a list of images as a two-column scrolling grid, loading each image from its url with
 * Coil's AsyncImage and passing a tapped cell's Image to the caller through onClick. The grid
 * builds only the cells in view, each from its index as it scrolls in.
 */
package ai.pencil.sketch.photo.pencilsketch.core.presentation

import ai.pencil.sketch.photo.pencilsketch.domain.model.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

@Composable
fun ImageList(
    modifier: Modifier = Modifier,
    images: List<Image>,
    onClick: (Image) -> Unit
) {
    LazyVerticalGrid(
        modifier = modifier,
        columns = GridCells.Fixed(2),
    ) {
        // Cells are created by position, so each one reads its Image back from the list by index;
        // an empty list gives an empty grid.
        items(images.size) {index ->
            val image = images[index]
            // Padding comes before border and clickable, so the 5 dp black frame sits 16 dp inside
            // the cell, and only the framed area takes taps.
            AsyncImage(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(16.dp)
                    .border(
                        shape = RectangleShape,
                        width = 5.dp,
                        brush = SolidColor(Color.Black)
                    )
                    .clickable {
                        // The lambda captures this cell's Image, so the caller gets the tapped
                        // item rather than an index.
                        onClick(image)
                    },
                model = image.url,
                contentDescription = ""
            )
        }
    }
}
