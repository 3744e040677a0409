/*
 * Shows a list of CardItem entries as CardView cards in a RecyclerView, with ad cards mixed in.
 * loadCards inserts type-360 items backed by CardAdView views into the list and records them in
 * adViews and pendingCards. The anonymous AdCardViewListener later removes those items or puts
 * them back as their views report hidden or shown. onAdLoaded hands a loaded AdResultSet to the
 * first of them. onCreateViewHolder picks one of three layouts by view type, and onBindViewHolder
 * fills each holder either with the item's prebuilt view or with its title, text, colors, icons
 * and click listeners, then records the bound card in cardHolderMap.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.graphics.ColorUtils;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.SimpleColorFilter;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieValueCallback;
import com.calldorado.CalldoradoApplication;
import com.calldorado.ad.AdResultSet;
import com.calldorado.configs.Configs;
import com.calldorado.ui.aftercall.ad_card.AdCardViewListener;
import com.calldorado.ui.aftercall.ad_card.CardAdView;
import com.calldorado.ui.data_models.ColorCustomization;
import com.calldorado.util.CustomizationUtil;
import com.selnotor.simple.notepad.R;

import java.util.ArrayList;
import java.util.HashMap;

public class CardRecyclerAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final RecyclerView recyclerView;
    public final Configs configs;
    /**
     * Filled by onBindViewHolder with the CardView last bound at each adapter position. Rebinding
     * a position replaces its entry, and nothing in this class removes entries.
     */
    public final HashMap<Integer, CardView> cardHolderMap;
    /**
     * loadCards replaces this list as a whole, while onHidden and onShown edit it in place.
     * Adapter positions therefore always index this list.
     */
    public ArrayList<CardItem> cardItems = new ArrayList<>();
    public boolean enabled = true;
    /**
     * Ad views indexed by the slot k given out in loadCards. A later loadCards call reuses the
     * view already at a slot instead of creating a new one.
     */
    public final ArrayList<CardAdView> adViews = new ArrayList<> ();
    /**
     * Holds every ad CardItem that loadCards inserts. onHidden does not remove from it, so a
     * hidden ad item stays here and onShown can insert it again.
     */
    public final ArrayList<CardItem> pendingCards = new ArrayList<> ();
    /**
     * Callbacks from ad card views: onHidden removes a card whose ad is gone, onShown puts a pending ad card
     * back at its adapter position.
     */
    public final AdCardViewListener cardListener = new AdCardViewListener() {
        @Override
        public final void onHidden(int position) {
            try {
                // Positions at or past the end of the list are ignored, and so are valid positions
                // whose item is not an ad view.
                if (cardItems.size() > 0 && cardItems.size() > position) {
                    DebugLog.debug("CardRecyclerAdapter", cardItems.get(position).type + "");
                    if (cardItems.get(position).view instanceof CardAdView) {
                        // adViews shrinks with each hidden card, so the view is removed as itself,
                        // not by its slot.
                        adViews.remove((CardAdView) cardItems.get(position).view);
                        // Removes the first list element equal to this item, then notifies with
                        // the same position so only that row animates out.
                        cardItems.remove(cardItems.get(position));
                        notifyItemRemoved(position);
                    }
                }
            } catch (Exception e) {
                // Errors are printed and swallowed here, so a failing callback does not propagate
                // back into the ad view.
                e.printStackTrace();
            }
        }

        @Override
        public final void onShown(int index) {
            try {
                if (cardItems.size() > 0 && cardItems.size() > index) {
                    // Looks through pendingCards for the item whose stored adapter position equals
                    // index. The check below returns as soon as the slot already holds an ad view,
                    // and that check also ends the loop right after an insertion, so each call
                    // inserts at most one card.
                    for (int i = 0; pendingCards.size() > i; i++) {
                        if (cardItems.get(index).view instanceof CardAdView) {
                            return;
                        }
                        // The cast holds because loadCards puts into pendingCards only items whose
                        // view is a CardAdView.
                        if (((CardAdView) pendingCards.get(i).view).getPositionInAdapter() == index) {
                            cardItems.add(index, pendingCards.get(i));
                            // Keeps adViews ordered by each view's getPosition. A position larger
                            // than adViews.size() makes add throw IndexOutOfBoundsException, which
                            // the catch below prints.
                            adViews.add(((CardAdView) cardItems.get(index).view).getPosition(), (CardAdView) cardItems.get(index).view);
                            notifyItemInserted(index);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    public CardRecyclerAdapter(Context context, ArrayList cardItems, RecyclerView recyclerView) {
        DebugLog.debug("CardRecyclerAdapter", "RecyclerAdapter constructor cards.size = " + cardItems.size());
        this.recyclerView = recyclerView;
        // configs must be set before loadCards runs, because loadCards reads the ad and no-show
        // settings from it.
        configs = CalldoradoApplication.getInstance(context).configs;
        this.context = context;
        cardHolderMap = new HashMap<> ();
        // The cardItems parameter shadows the field. loadCards inserts ad items into the caller's
        // ArrayList itself and then keeps that same list, so the caller also sees the inserted
        // ads.
        loadCards(cardItems);
    }

    public final void loadCards(ArrayList cardItems) {
        try {
            // Ads are placed only when getAdConfig().h() and getNoShowConfig().G are both true and
            // a RecyclerView exists, since the spacing is measured from the RecyclerView's top.
            if (configs.getAdConfig().h() && configs.getNoShowConfig().G && recyclerView != null) {
                ArrayList<CardAdView> adViews = this.adViews;
                Context context = this.context;
                ArrayList<CardItem> pendingCards = this.pendingCards;
                AdCardViewListener cardListener = this.cardListener;

                // The room below the list's top edge: display height in pixels minus the
                // RecyclerView's top.
                int pxToDp = context.getResources().getDisplayMetrics().heightPixels - recyclerView.getTop();

                // Insert an ad card each time the accumulated card height fills the visible area
                int availableHeight = Integer.MAX_VALUE;
                int k = 0;
                // The loop bound rereads size, so each inserted ad lengthens the walk, and i equal
                // to size appends at the end. Because i starts at 1, nothing goes before the first
                // card, and an empty list gets no ads. Each non-ad step counts a fixed 120 dp, not
                // a measured height. Example with 600 px of room, 120 dp as 330 px and cards
                // [A,B,C,D]: i=1 inserts an ad because the start value is MAX_VALUE, i=2 and i=3
                // reach 660, i=4 inserts an ad, and i=5 and i=6 only add height. The result is
                // [A,ad,B,C,ad,D].
                for (int i = 1; i <= cardItems.size(); i++) {
                    if (availableHeight < pxToDp) {
                        availableHeight = availableHeight + CustomizationUtil.dpToPx(120, context);
                    } else {
                        CardItem cardItem = new CardItem();
                        cardItem.type = 360;
                        // On a repeat call the CardAdView already stored for slot k is placed
                        // again rather than a new one being built.
                        if (adViews.size() > k) {
                            cardItem.view = adViews.get(k);
                        } else {
                            CardAdView adView = new CardAdView(context, k, i, cardListener);
                            adViews.add(k, adView);
                            cardItem.view = adView;
                        }
                        // Inserts at i, pushing the current card down; the ad view remembers i as
                        // its adapter position for callback onShown.
                        cardItems.add(i, cardItem);
                        // Every insertion adds a new item to pendingCards, even when the view is a
                        // reused one.
                        pendingCards.add(cardItem);
                        k++;
                        // Resetting to 0 means the next ad waits until enough counted cards fill
                        // pxToDp again.
                        availableHeight = 0;
                    }
                }
            }
        } catch (Exception e) {
            // After a failure, execution still falls through, so the list is assigned and shown
            // with whatever ads were inserted before the error.
            e.printStackTrace();
        }

        this.cardItems = cardItems;
        // A full refresh is needed because items were added in place without per-item
        // notifications.
        notifyDataSetChanged();
    }

    public final void onAdLoaded(AdResultSet adResultSet) {
        DebugLog.debug("CardRecyclerAdapter", "onAdLoaded");
        // Only the first CardAdView in list order receives the result, and later ad cards are left
        // as they were.
        if (cardItems != null && cardItems.size() > 0) {
            for (CardItem item : cardItems) {
                if (item.view instanceof CardAdView) {
                    DebugLog.debug("CardRecyclerAdapter", "onAdLoaded: sending the view to the card");
                    ((CardAdView) item.view).setAd(adResultSet);
                    break;
                }
            }
        }
    }

    @Override
    public final int getItemCount() {
        return this.cardItems.size();
    }

    @Override
    public final long getItemId(int i) {
        // Uses the card type as the id, so two items of the same type report the same id.
        return cardItems.get(i).type;
    }

    @Override
    public final int getItemViewType(int position) {
        try {
            CardItem cardItem = this.cardItems.get(position);
            // A non-empty viewTypeKey wins and is hashed, so items sharing a key share one view
            // type and one pool of recycled holders. A hash that equals 720 or 740 selects those
            // layouts in onCreateViewHolder.
            return !TextUtils.isEmpty(cardItem.viewTypeKey)
                    ? cardItem.viewTypeKey.hashCode() : cardItem.type;
        } catch (Exception e) {
            // An out-of-range position, or any other failure, gives -1, which onCreateViewHolder
            // handles like any ordinary type with the default layout.
            return -1;
        }
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast relies on onCreateViewHolder, which returns only CardViewHolder instances.
        CardViewHolder cardViewHolder = (CardViewHolder) holder;
        try {
            CardItem cardItem = this.cardItems.get(position);
            int i = cardItem.type;
            String str = cardItem.title;
            String str2 = cardItem.text;
            Context context = this.context;
            // These card types carry a prebuilt view that is placed into the card as is
            if (i == 410 ||
                    i == 420 ||
                    i == 400 ||
                    i == 351 ||
                    i == 500 ||
                    i == 360 ||
                    i == 680 ||
                    i == 690 ||
                    i == 310 ||
                    i == 730) {
                com.calldorado.configs.NoShowConfig cardConfig = this.configs.getNoShowConfig();
                // Saves the bound card type as cardType in the no-show config. The catch block at
                // the end logs this value, so an error reports the last prebuilt type that was
                // bound.
                cardConfig.q = cardItem.type;
                cardConfig.save("cardType", cardConfig.q, true, false);
                DebugLog.debug("CardRecyclerAdapter", "cardView at position: " + position + " not null type = " + cardItem.type);
                if (cardItem.view != null) {
                    // Clears the recycled holder first, since a CardView can hold only the view
                    // for the current card, and takes the view from a holder it was bound to before.
                    cardViewHolder.cardView.removeAllViews();
                    if (cardItem.view.getParent() != null) ((ViewGroup) cardItem.view.getParent()).removeView(cardItem.view);
                    cardViewHolder.cardView.addView(cardItem.view);
                }
                // Only type 360 items, the ones loadCards fills with a CardAdView, get d() called.
                if (cardItem.type == 360) {
                    ((CardAdView) cardItem.view).d();
                }
            } else {
                if (str != null && !str.isEmpty()) {
                    cardViewHolder.titleView.setText(str);
                } else {
                    cardViewHolder.titleView.setVisibility(View.GONE);
                }
                // Visibility is set in both directions here, so a recycled holder shows its text
                // again when the new item has some.
                if (str2 == null || str2.isEmpty()) {
                    cardViewHolder.textView.setVisibility(View.GONE);
                } else {
                    cardViewHolder.textView.setText(cardItem.text);
                    cardViewHolder.textView.setVisibility(View.VISIBLE);
                }
                if (cardItem.type == 510) {
                    cardViewHolder.textView.setMaxLines(3);
                    cardViewHolder.textView.setEllipsize(TextUtils.TruncateAt.END);
                }
                // The fixed red background with white text overrides the colors that
                // CardViewHolder applied when the holder was created.
                if (cardItem.type == 370) {
                    cardViewHolder.cardView.setCardBackgroundColor(Color.parseColor("#c91e1a"));
                    cardViewHolder.titleView.setTextColor(Color.WHITE);
                    cardViewHolder.textView.setTextColor(Color.WHITE);
                }
                if (cardItem.type == 520) {
                    cardViewHolder.textView.setMaxLines(2);
                    cardViewHolder.textView.setEllipsize(TextUtils.TruncateAt.END);
                    // For type 520 the whole card is clickable, through a listener that receives
                    // both the adapter and the holder.
                    cardViewHolder.cardView.setOnClickListener(new ButtonClickListener(this, cardViewHolder));
                }
                int i2 = cardItem.type;
                if (i2 == 740) {
                    com.calldorado.configs.AZo s = CalldoradoApplication.getInstance(context).configs.getOptinConfig();
                    // Records the current time in milliseconds, in memory and under
                    // promptedForEulaTime. This happens on every bind of this card, so scrolling
                    // it back into view updates the value again.
                    long j = System.currentTimeMillis();
                    s.u = j;
                    s.save("promptedForEulaTime", j, true, false);
                    int q = CalldoradoApplication.getInstance(context).getColorCustomization().accentColor(context);
                    // The same accent color with alpha 30 of 255, about 12 percent opacity, used
                    // below as the card background.
                    int f = ColorUtils.setAlphaComponent(CalldoradoApplication.getInstance(context).getColorCustomization().accentColor(context), 30);
                    // When the card text is exactly StringProvider's eulaCardText, the feature
                    // button is hidden and the text set earlier stays without a link.
                    if (cardItem.text.equals(StringProvider.getInstance(context).eulaCardText)) {
                        cardViewHolder.featureCard.setVisibility(View.GONE);
                    } else {
                        String stringProvider = StringProvider.getInstance(context).eulaLinkText;
                        // For card text T and link text L, the string is T, then a space, a
                        // newline and a space, then L.
                        String sb = cardItem.text +
                                " " +
                                "\n" +
                                " " +
                                stringProvider;
                        SpannableString spannableString = new SpannableString(sb);
                        ClickableSpan clickableSpan = new LinkClickListener(this);
                        // The span runs from indexOf(L) to the end. Because indexOf finds the
                        // first match, a T that already contains L would start the clickable range
                        // inside T.
                        spannableString.setSpan(clickableSpan,
                                spannableString.toString().indexOf(stringProvider),
                                spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        cardViewHolder.textView.setText(spannableString);
                        // LinkMovementMethod is what lets the ClickableSpan receive taps inside
                        // the TextView.
                        cardViewHolder.textView.setMovementMethod(LinkMovementMethod.getInstance());
                        // A transparent highlight color removes the tint shown while the link is
                        // pressed.
                        cardViewHolder.textView.setHighlightColor(Color.TRANSPARENT);
                    }
                    View view = cardViewHolder.featureCard;
                    cardViewHolder.featureTextView.setTextColor(q);
                    cardViewHolder.featureTextView.setText(StringProvider.getInstance(context).eulaButtonText);
                    cardViewHolder.cardView.setCardBackgroundColor(f);
                    view.setBackgroundColor(CalldoradoApplication.getInstance(context).getColorCustomization().backgroundColor());
                    Drawable background = view.getBackground();
                    DrawableCompat.setTint(background, CalldoradoApplication.getInstance(context).getColorCustomization().backgroundColor());
                    view.setBackground(background);
                    // The alternative listener is attached only when the item has an action and
                    // its clickTarget is ALTERNATIVE.
                    if (!(cardItem.action == null || cardItem.clickTarget != CardItem.CardType.ALTERNATIVE)) {
                        view.setOnClickListener(new AlternativeClickListener(cardItem, cardViewHolder, this));
                    }
                } else if (i2 == 720) {
                    // q2 colors the button text and the two star layers, u() colors the ok layer,
                    // and f2 is the accent color at alpha 30 used for the card background.
                    int q2 = CalldoradoApplication.getInstance(context).getColorCustomization().accentColor(context);
                    int u = CalldoradoApplication.getInstance(context).getColorCustomization().u();
                    int f2 = ColorUtils.setAlphaComponent(CalldoradoApplication.getInstance(context).getColorCustomization().accentColor(context), 30);
                    LottieAnimationView lottieAnimationView = cardViewHolder.animationView;
                    View view2 = cardViewHolder.featureCard;
                    cardViewHolder.featureTextView.setTextColor(q2);
                    cardViewHolder.featureTextView.setText(StringProvider.getInstance(context).featureButtonText);
                    cardViewHolder.cardView.setCardBackgroundColor(f2);
                    view2.setBackgroundColor(CalldoradoApplication.getInstance(context).getColorCustomization().backgroundColor());
                    Drawable background2 = view2.getBackground();
                    DrawableCompat.setTint(background2, CalldoradoApplication.getInstance(context).getColorCustomization().backgroundColor());
                    view2.setBackground(background2);
                    // Lottie layers are recolored by name; the layer names must match the
                    // animation file.
                    // (The job of unnamed/ColorFilterCallback, which cannot be built.)
                    lottieAnimationView.addValueCallback(new KeyPath("star 0", "**"), LottieProperty.COLOR_FILTER, new LottieValueCallback<>(new SimpleColorFilter(q2)));
                    lottieAnimationView.addValueCallback(new KeyPath("star 1", "**"), LottieProperty.COLOR_FILTER, new LottieValueCallback<>(new SimpleColorFilter(q2)));
                    lottieAnimationView.addValueCallback(new KeyPath("ok", "**"), LottieProperty.COLOR_FILTER, new LottieValueCallback<>(new SimpleColorFilter(u)));
                    // The feature listener is attached only when the item has an action and its
                    // clickTarget is FEATURE.
                    if (!(cardItem.action == null || cardItem.clickTarget != CardItem.CardType.FEATURE)) {
                        view2.setOnClickListener(new FeatureClickListener(cardItem));
                    }
                } else {
                    // The icon view is detached from any earlier parent before being added,
                    // because a View can have only one parent. The container is emptied first so
                    // icons from earlier binds do not accumulate.
                    if (cardItem.iconLarge != null) {
                        DebugLog.debug("CardRecyclerAdapter", "iconLarge at position: " + position + " not null type = " + cardItem.type);
                        cardViewHolder.iconLargeContainer.removeAllViews();
                        if (cardItem.iconLarge.getParent() != null) ((ViewGroup) cardItem.iconLarge.getParent()).removeView(cardItem.iconLarge);
                        cardViewHolder.iconLargeContainer.addView(cardItem.iconLarge);
                    } else {
                        cardViewHolder.iconLargeContainer.setVisibility(View.GONE);
                    }
                    // Both extra containers are hidden for every card that reaches this branch.
                    cardViewHolder.cardContainer.setVisibility(View.GONE);
                    cardViewHolder.secondaryContainer.setVisibility(View.GONE);
                }
                cardViewHolder.buttonLayout.setGravity(Gravity.CENTER_VERTICAL);
                // Gives the card view its current adapter position as id, and the id is rewritten
                // on each bind.
                cardViewHolder.cardView.setId(position);
                // Type 510 takes clicks on the button row instead. Other types get a card-wide
                // click only when they have an action and clickTarget is CARD.
                if (cardItem.type == 510) {
                    cardViewHolder.buttonLayout.setOnClickListener(new ButtonLayoutClickListener(cardItem, cardViewHolder, this));
                } else if (!(cardItem.action == null || cardItem.clickTarget != CardItem.CardType.CARD)) {
                    cardViewHolder.cardView.setOnClickListener(new CardClickListener(cardItem));
                }
            }
            // Ad-choices and close views are attached only when the no-show config's m is true,
            // for prebuilt and regular cards alike.
            if (CalldoradoApplication.getInstance(context).configs.getNoShowConfig().m) {
                if (cardItem.adChoicesView != null) {
                    cardViewHolder.adChoicesContainer.removeAllViews();
                    if (cardItem.adChoicesView.getParent() != null) ((ViewGroup) cardItem.adChoicesView.getParent()).removeView(cardItem.adChoicesView);
                    cardViewHolder.adChoicesContainer.addView(cardItem.adChoicesView);
                    cardViewHolder.adChoicesContainer.setOnClickListener(new PrimaryAdClickListener(cardItem));
                }
                if (cardItem.closeView != null) {
                    cardViewHolder.closeContainer.removeAllViews();
                    if (cardItem.closeView.getParent() != null) ((ViewGroup) cardItem.closeView.getParent()).removeView(cardItem.closeView);
                    cardViewHolder.closeContainer.addView(cardItem.closeView);
                    cardViewHolder.closeContainer.setOnClickListener(new SecondaryAdClickListener(cardItem));
                }
            }
            // Only the last position gets cdo_card_margin on all four sides, and requestLayout
            // makes the new margins take effect.
            if (position == this.cardItems.size() - 1) {
                int dimensionPixelSize = context.getResources().getDimensionPixelSize(R.dimen.cdo_card_margin);
                ((ViewGroup.MarginLayoutParams) cardViewHolder.cardView.getLayoutParams()).setMargins(dimensionPixelSize, dimensionPixelSize, dimensionPixelSize, dimensionPixelSize);
                cardViewHolder.cardView.requestLayout();
            }
            StringBuilder sb2 = new StringBuilder();
            sb2.append("Saving in map..  position = ");
            sb2.append(position);
            sb2.append(",      cardHolderMap.size() = ");
            sb2.append(this.cardHolderMap.size());
            DebugLog.debug("CardRecyclerAdapter", sb2.toString());
            // Keyed by position, so a later bind of the same position stores that holder's
            // CardView in place of the old one.
            this.cardHolderMap.put(position, cardViewHolder.cardView);
        } catch (Exception e2) {
            // A binding error leaves the holder filled only as far as the code got, and the log
            // shows the card type saved last.
            e2.printStackTrace();
            DebugLog.error("CardRecyclerAdapter", "cardType " + this.configs.getNoShowConfig().q);
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        CardViewHolder cardViewHolder;
        Context context = this.context;
        // View types 720 and 740 get their own layouts and a holder that also looks up the feature
        // button, its text and the animation. Every other type, including -1 and viewTypeKey
        // hashes, uses cdo_card_item.
        if (i == 720) {
            CardView adapter = (CardView) LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cdo_card_feature, viewGroup,
                    false);
            // Inflation uses the parent's context, while the holder reads its colors through the
            // adapter's context.
            cardViewHolder = new CardViewHolder(adapter, context, true);
        } else if (i == 740) {
            CardView adapter = (CardView) LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cdo_card_alternative, viewGroup,
                    false);
            cardViewHolder = new CardViewHolder(adapter, context, true);
        } else {
            CardView adapter = (CardView) LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cdo_card_item, viewGroup,
                    false);
            cardViewHolder = new CardViewHolder(adapter, context, false);
        }

        return cardViewHolder;
    }

    /**
     * Caches the child views of one inflated card. The feature fields stay null for holders built
     * with isFeatureCard false, so only 720 and 740 binds may use them.
     */
    public static class CardViewHolder extends RecyclerView.ViewHolder {
        public final FrameLayout adChoicesContainer;
        public final FrameLayout closeContainer;
        public final CardView cardView;
        public final TextView titleView;
        public final TextView textView;
        public final FrameLayout iconLargeContainer;
        public final FrameLayout cardContainer;
        public final FrameLayout secondaryContainer;
        public final LinearLayout buttonLayout;
        public TextView featureTextView;
        public CardView featureCard;
        public LottieAnimationView animationView;

        public CardViewHolder(CardView cardView, Context context, boolean isFeatureCard) {
            super(cardView);
            this.cardView = cardView;
            this.titleView = cardView.findViewById(R.id.cdo_card_title);
            this.textView = cardView.findViewById(R.id.cdo_card_text);
            this.iconLargeContainer = cardView.findViewById(R.id.cdo_card_icon_large);
            this.cardContainer = cardView.findViewById(R.id.cdo_card_container);
            this.secondaryContainer = cardView.findViewById(R.id.cdo_card_secondary);
            this.buttonLayout = cardView.findViewById(R.id.cdo_card_buttons);
            this.adChoicesContainer = cardView.findViewById(R.id.cdo_card_ad_choices);
            this.closeContainer = cardView.findViewById(R.id.cdo_card_close);

            if (isFeatureCard) {
                this.featureCard = cardView.findViewById(R.id.cdo_card_feature_button);
                this.featureTextView = cardView.findViewById(R.id.cdo_card_feature_text);
                this.animationView = cardView.findViewById(R.id.cdo_card_animation);
            }

            // Colors are applied once, when the holder is created, and a null customization keeps
            // the layout's own colors.
            ColorCustomization colors = CalldoradoApplication.getInstance(context).getColorCustomization();
            if (colors != null) {
                this.cardView.setCardBackgroundColor(colors.u());
                this.titleView.setTextColor(colors.textColor());
                this.textView.setTextColor(colors.textColor());
            }
        }
    }
}
