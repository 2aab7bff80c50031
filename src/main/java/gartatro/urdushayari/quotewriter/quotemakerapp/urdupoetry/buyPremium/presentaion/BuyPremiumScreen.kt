/*
 * Shows the premium purchase screen: it observes the view model's navigation and toast flows, its
 * screen state and a price map, then lists feature lines and three plan cards. Tapping a card
 * calls selectSubscription, and the new screenState value moves the highlighted border and changes
 * which product id the bottom button buys. The button reaches the billing connector by casting
 * through the use case's repository and billing manager, so it depends on those concrete
 * implementations. Prices are looked up by SubscriptionType and stay blank until the map holds an
 * entry for that type.
 */
package gartatro.urdushayari.quotewriter.quotemakerapp.urdupoetry.buyPremium.presentaion

import ai.pencil.sketch.photo.pencilsketch.R
import ai.pencil.sketch.photo.pencilsketch.common.backNavigationArrowButtonVariant2
import ai.pencil.sketch.photo.pencilsketch.core.presentation.Theme
import ai.pencil.sketch.photo.pencilsketch.core.presentation.collectNavigationActions
import ai.pencil.sketch.photo.pencilsketch.core.presentation.collectToastActions
import ai.pencil.sketch.photo.pencilsketch.domain.model.SubscriptionType
import ai.pencil.sketch.photo.pencilsketch.googlePlayPurchase.billingManager.BillingManagerImpl
import android.app.Activity
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import com.limurse.iap.BillingService
import gartatro.urdushayari.quotewriter.quotemakerapp.urdupoetry.buyPremium.data.SubscriptionRepositoryImpl
import gartatro.urdushayari.quotewriter.quotemakerapp.urdupoetry.buyPremium.presentaion.model.PremiumPeriodModel

@Composable
internal fun BuyPremiumScreen(model: BuyPremiumViewModel = hiltViewModel()){
    // Passes the view model's navigation and toast flows to the shared collectors, so actions the
    // view model emits are handled while this screen is composed.
    collectNavigationActions(model.navigationActionFlow)
    collectToastActions(model.toastActionFlow)
    val context = LocalContext.current
    // Reading .value of these State objects during composition subscribes this screen, so a new
    // selection or a new price map recomposes the cards.
    val screenState = model.screenState.collectAsState()
    val subscriptions = model.prices.collectAsState()

    // Holds string resource ids, not text; each id is resolved with stringResource when its row
    // renders.
    val info = remember { listOf<Int>(R.string.unlock_all_art_photo_styles, R.string.no_ads) }
    // The last argument is a discount percent: 0 for monthly hides the badge, while 20 for yearly
    // and 30 for lifetime render as "-20%" and "-30%".
    val subscriptionPeriods = remember {
        listOf<PremiumPeriodModel>(PremiumPeriodModel( R.string.monthly,
            R.string.pay_per_month,  SubscriptionType.MONTH,0),
            PremiumPeriodModel(R.string.yearly, R.string.pay_per_full_year, SubscriptionType.YEAR, 20),
            PremiumPeriodModel(R.string.lifetime, R.string.enjoy_everything_for_lifetime,SubscriptionType.LIFETIME,30),)
    }

    Scaffold (
        modifier = Modifier.fillMaxSize(),
        topBar = {
            backNavigationArrowButtonVariant2(model::navigationUp, Color.Black)
        },
        bottomBar = {
            Column(modifier = Modifier.fillMaxWidth()) {
                // Reads model.screenState.value at tap time rather than the collected state, so
                // the purchase uses the selection current at the moment of the tap. The repository
                // and billing manager casts require SubscriptionRepositoryImpl and
                // BillingManagerImpl; any other implementation throws ClassCastException. LIFETIME
                // calls b on the connector with the product id. The other plans call f with type
                // "subs" only when e returns true for that id; when e returns false, the tap does
                // nothing.
                Button(
                    onClick = {
                        val activity = context as Activity
                        val subscriptionId = when (model.screenState.value.subscriptionType) {
                            // The when is used as an expression, so it must cover every
                            // SubscriptionType. Adding a new type breaks compilation until it is
                            // given a product id here.
                            SubscriptionType.MONTH -> "premium_month"
                            SubscriptionType.YEAR -> "premium_year"
                            SubscriptionType.LIFETIME -> "premium_lifetime"
                        }
                        val iapConnector = ((model.buyPremiumUseCase.repository as SubscriptionRepositoryImpl)
                            .billingManager as BillingManagerImpl).iapConnector
                        if(model.screenState.value.subscriptionType == SubscriptionType.LIFETIME) iapConnector.b(activity,subscriptionId)
                        else (iapConnector
                            .a() as BillingService).run { if(e(subscriptionId)) f(activity,subscriptionId, "subs", null, null)  }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = Color.Black),
                ) {
                    goToPremiumButtonLambda()
                }
                // Four short texts sit side by side with 2dp gaps, alternating normal and bold
                // weight at 12sp.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 10.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(2.dp)
                ) {
                    Text(text = stringResource(R.string.subscribe_to), style = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal))
                    Text(text = stringResource(R.string.premium), style = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Bold))
                    Text(text = stringResource(R.string.features), style = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal))
                    Text(text = stringResource(R.string.cancel_anytime), style = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Bold))
                }
            }
        }
    ) { padding ->

        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)) {
            // These two header items always come before the feature rows and plan cards.
            item { upgradeTextLambda() }
            item { headerLambda() }
            // Adds one row per resource id in info, in list order, so adding an id to info adds a
            // row.
            items(info){
                Row (modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 30.dp, top = 15.dp, bottom = 5.dp),horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically){
                    // The empty description marks the icon as decorative. drawBehind fills a
                    // circle centred in the 24dp bounds with a radius of half the smaller side, so
                    // the white-tinted tick sits on a premiumBackground disc.
                    Icon(painter = painterResource(id = R.drawable.done), contentDescription = "", modifier = Modifier
                        .padding(end = 15.dp)
                        .size(24.dp)
                        .drawBehind {
                            drawCircle(color = Theme.Colors.premiumBackground)
                        }, tint = Color.White)
                    Text(text =stringResource(id = it), fontSize = 15.sp, fontWeight = FontWeight.Medium)
                }
            }
            // Only the card whose type equals the current screenState selection is marked
            // selected.
            items(subscriptionPeriods){ premiumPeriodModel: PremiumPeriodModel ->
                val selected = screenState.value.subscriptionType == premiumPeriodModel.subscriptionType
                // Selected card: premiumBackground border. Every other card: black border.
                val borderColor = if(selected) Theme.Colors.premiumBackground else Color.Black
                // The border modifier uses the same 20dp rounded shape as the card, so the outline
                // follows its corners. The transparent container lets the screen background show
                // through.
                Card(
                    onClick = { model.selectSubscription(premiumPeriodModel.subscriptionType) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp)
                        .border(BorderStroke(3.dp,borderColor),shape = RoundedCornerShape(20.dp)),
                    shape = RoundedCornerShape(20.dp),
                    colors = CardDefaults.cardColors(containerColor = Color.Transparent),) {
                    ConstraintLayout(modifier = Modifier
                        .fillMaxSize()
                        .padding(16.dp)) {
                        // Keyed on both the map and the type, so a fresh price emission recomputes
                        // the text. The value is null while the map has no entry for this plan.
                        val priceText = remember(subscriptions.value, premiumPeriodModel.subscriptionType) {
                            subscriptions.value[premiumPeriodModel.subscriptionType]
                        }
                        // The sixth reference is created but never constrained
                        val (icon,title,description,price,discount,extra) = createRefs()
                        // Layout: icon at top-start, title to the icon's right, description under
                        // the title, price vertically centred at the end, and the discount badge
                        // directly above the price.
                        Icon(painter = painterResource(id = R.drawable.done), contentDescription = null, modifier = Modifier
                            .size(24.dp)
                            .constrainAs(icon){
                                start.linkTo(parent.start)
                                top.linkTo(parent.top)
                            })
                        Text(text = stringResource(id = premiumPeriodModel.title), fontSize = 18.sp, fontWeight = FontWeight.Medium, modifier = Modifier.constrainAs(title){
                            start.linkTo(icon.end, 10.dp)
                            top.linkTo(parent.top)

                        })
                        Text(text = stringResource(id = premiumPeriodModel.description), fontSize = 14.sp, fontWeight = FontWeight.Normal, modifier = Modifier.constrainAs(description){
                            start.linkTo(icon.end, 10.dp)
                            top.linkTo(title.bottom, 10.dp)
                        })
                        // The badge is skipped entirely for a zero discount, so the monthly card
                        // has no discount constraint to resolve.
                        if(premiumPeriodModel.discount > 0)
                        Text(text = "-${premiumPeriodModel.discount}%",
                            fontSize = 16.sp,
                            color = Color.White,
                            fontWeight = FontWeight.SemiBold,
                            modifier = Modifier
                                .padding(2.dp)
                                .constrainAs(discount) {
                                    bottom.linkTo(price.top)
                                    end.linkTo(parent.end)
                                }
                                .drawBehind {
                                    // The corner radius here is 20 pixels, not dp, so the badge's
                                    // rounding looks different across screen densities.
                                    drawRoundRect(
                                        color = Theme.Colors.premiumBackground,
                                        cornerRadius = CornerRadius(20f, 20f)
                                    )
                                })
                        // Falls back to an empty string while the price is missing, so the card
                        // still lays out before prices arrive.
                        Text(text = priceText?:"", fontSize = 16.sp, fontWeight = FontWeight.SemiBold, modifier = Modifier.constrainAs(price){
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            end.linkTo(parent.end)
                        })

                    }
                }
            }

        }
    }

}
