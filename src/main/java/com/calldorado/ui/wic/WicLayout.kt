/*
 * Drives a floating caller-information widget shown during a call. setupLayout reads the phone
 * state and the current search, picks one of three screens through the state getter, lets
 * setupViewsVisibility set the texts and which views show, and then sets colors and the icon.
 * Changes arrive through two listeners: a preference change on key "search" reloads the search and
 * rebuilds, and a phone-state change stores the new data and posts a rebuild to the main thread.
 * showComponents and hideComponents swap between two constraint layouts with a 200 ms bounds
 * animation. revealView, unrevealView and updateWindowPosition place the widget either as a
 * WindowManager overlay or through WicDialogActivity, depending on overlayMode, and
 * WicDragListener moves the overlay window as it is dragged.
 */
package com.calldorado.ui.wic

import android.app.KeyguardManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.transition.ChangeBounds
import android.transition.Transition
import android.transition.TransitionManager
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.airbnb.lottie.LottieAnimationView
import com.calldorado.Calldorado
import com.calldorado.CalldoradoApplication
import com.calldorado.R
import com.calldorado.search.Search
import com.calldorado.search.data_models.Item
import com.calldorado.stats.StatsReceiver
import com.calldorado.ui.data_models.ColorCustomization
import com.calldorado.ui.shared_wic_aftercall.FeatureViews
import com.calldorado.ui.shared_wic_aftercall.viewpager.CalldoradoFeatureView
import com.calldorado.ui.shared_wic_aftercall.viewpager.CalldoradoStaticFeatureView
import com.calldorado.ui.shared_wic_aftercall.viewpager.WicAftercallViewPager
import com.calldorado.ui.views.CircleImageView
import com.calldorado.ui.views.custom.BoundedScrollView
import com.calldorado.ui.views.custom.CdoSearchView
import com.calldorado.ui.views.custom.CustomConstraintLayout
import com.calldorado.util.CustomizationUtil
import com.calldorado.util.DeviceUtil
import com.calldorado.util.AppUtils
import com.calldorado.util.TelephonyUtil
import com.calldorado.util.ViewUtil
import unnamed.IconCallbackBase
import unnamed.DebugLog
import unnamed.PhoneStateData
import unnamed.SearchResultBinder
import unnamed.StringProvider
import unnamed.ViewHelper

/**
 * Implements both listener interfaces so that outside changes lead back into setupLayout. None of
 * the lateinit fields are assigned in this class, so the owner must set them before setupLayout,
 * the state getter or either listener runs; reading one too early throws
 * UninitializedPropertyAccessException.
 */
class WicLayout : SharedPreferences.OnSharedPreferenceChangeListener, PhoneStateData.StateListener {

    // user has searched for something
    var hasUserSearched = false
    lateinit var logoView: ImageView
    /**
     * Shows the loading or check animation, or a static drawable, depending on the screen chosen
     * by setupLayout; showContactView hides it.
     */
    lateinit var animationView: LottieAnimationView
    lateinit var wicUpperText: TextView
    lateinit var wicLowerText: TextView
    /**
     * Oval behind the icon. Its background is swapped for dark mode and replaced again by
     * setSpamState for spam callers.
     */
    lateinit var backgroundView: ImageView
    lateinit var statusIcon: ImageView

    // holds the contact picture in the result screen
    lateinit var contentFrame: FrameLayout

    // the contact picture shown in the result screen
    lateinit var contactImage: CircleImageView
    /**
     * Read by the state getter, where false forces the result screen (1). setupActions sets it
     * true, and setupViewsVisibility overwrites it from the caller-id config, so its value depends
     * on which of them ran last.
     */
    var showStaticViews = false
    /**
     * Only used by updateWindowPosition in overlay mode, which resets its size to wrap content;
     * while it is null that method returns early.
     */
    var contentView: ViewGroup? = null
    /**
     * Display height, refreshed by the drag listener on every touch event and used to detect when
     * the widget touches the bottom edge.
     */
    var screenHeight = 0
    /**
     * Height in pixels from the display metrics, refreshed on every touch event and used to clamp
     * the dragged window's y.
     */
    var screenHeightPx = 0
    lateinit var mainHandler: Handler
    /**
     * Lets showComponents skip repeated calls. hideComponents clears it without checking it first.
     */
    var componentsShown = false
    /**
     * Builds the contact view for the result screen; showContactView always asks it for item index
     * 0.
     */
    lateinit var resultBinder: SearchResultBinder
    /**
     * Root view that is added to and removed from the WindowManager in overlay mode, and whose
     * visibility revealView and unrevealView toggle.
     */
    lateinit var wicRoot: CustomConstraintLayout
    /**
     * Reused for both layout swaps; each clone call replaces whatever constraints it held before.
     */
    lateinit var constraintSet: ConstraintSet
    /**
     * The layout that the constraint sets are applied to and that the bounds transition animates.
     * It is also hidden while the widget is revealed in overlay mode.
     */
    lateinit var constraintRoot: ConstraintLayout

    // the element containing all the action icons
    lateinit var actionsContainer: LinearLayout

    // a scroll view to handle the action icons container when its overflowing
    lateinit var actionScroll: ScrollView
    /**
     * Holds at most one feature view, because addFeatureToContainer empties it before adding the
     * next one.
     */
    lateinit var featureContainer: BoundedScrollView
    /**
     * Rebuilt from scratch by setupActions, with one entry for each feature that should show and
     * is not native.
     */
    lateinit var actionButtons: ArrayList<WicActionButton>
    lateinit var featureViews: FeatureViews
    /**
     * Replaced on every onChanged call; the state getter and the screen texts read the latest
     * value.
     */
    lateinit var phoneStateData: PhoneStateData
    /**
     * Filled in by the drag listener through getMetrics, so it must be set to an instance before
     * the first touch.
     */
    lateinit var displayMetrics: DisplayMetrics
    /**
     * Set while dragging when the widget's top edge sits exactly at the status bar height; on
     * release it only decides which position message is logged.
     */
    var draggedToTop = false
    /**
     * Set while dragging when the widget's top edge plus the handle height equals the screen
     * height exactly.
     */
    var draggedToBottom = false
    /**
     * Supplies the expanded flag, collapses or expands the widget, is told when the components
     * change, and destroys the widget when the call ends.
     */
    lateinit var controller: WICController
    /**
     * Movement distance in pixels past which one drag axis is locked. It is recomputed on each
     * touch from 50 through CustomizationUtil.dpToPx.
     */
    var dragThreshold = 0
    /**
     * Layout params of the overlay window. Dragging and revealView edit its x and y, and the
     * overlay paths use it with !!, so a null here throws.
     */
    var windowParams: WindowManager.LayoutParams? = null
    /**
     * setupLayout returns at once while this is false, so listener callbacks that arrive before
     * setup do nothing.
     */
    var layoutInitialized = false
    /**
     * While this is null the drag listener ignores every event and returns false.
     */
    var windowManager: WindowManager? = null
    /**
     * The current lookup result. A null value makes the state getter choose the searching screen
     * when a number is expected, and makes the texts fall back to the unknown-caller string.
     */
    var search: Search? = null
    /**
     * When true, the state getter always returns the result screen (1).
     */
    var privateNumber = false
    /**
     * Chooses between the WindowManager overlay path and the WicDialogActivity path in reveal,
     * unreveal and positioning.
     */
    var overlayMode = false

    // set when revealView toggled the controller, so unrevealView toggles it back
    var pendingRestore = false
    lateinit var colorCustomization: ColorCustomization
    var wasShown = false
    /**
     * In the state getter, true with no search yet gives the searching screen (0); false on an
     * incoming call with no user search gives the search screen (2).
     */
    var shouldHaveNumber = false
    /**
     * Base overlay params. revealView copies their y into windowParams, and updateWindowPosition
     * sets their gravity, x and y.
     */
    var baseParams: WindowManager.LayoutParams? = null
    /**
     * Holds only the button created last by setupActions; addFeatureToContainer refreshes this one
     * when an action tab is selected.
     */
    var actionButton: WicActionButton? = null
    /**
     * Visible only on the searching screen (0) while the widget is collapsed.
     */
    lateinit var searchingText: TextView

    // edittext for wic searchBar
    lateinit var searchView: CdoSearchView
    /**
     * In the state getter it gives the searching screen (0) only when none of the earlier rules
     * has matched.
     */
    var isLoading = false
    /**
     * Makes the search-screen stats event fire at most once for each instance of this class.
     */
    var searchStatsSent = false
    /**
     * Nothing in this class resets it once it is set true, so from then on the lower text keeps
     * its old value on later rebuilds.
     */
    var lowerTextHidden = false
    var lastUpdateTime: Long = 0
    var updateRunnable: Runnable? = null
    var handler: Handler? = null
    /**
     * Raw touch position at ACTION_DOWN; each move measures its distance from this point.
     */
    var touchStartX = 0f
    var touchStartY = 0f
    /**
     * Window x and y at ACTION_DOWN; each move adds the finger's offset to these values.
     */
    var savedX = 0
    var savedY = 0
    /**
     * Axis locks for the current gesture. Moving past the threshold on one axis locks the other,
     * and ACTION_UP clears both.
     */
    var lockX = false
    var lockY = false
    var flagC = false
    var flagD = false

    /**
     * Background behind the shown feature; addFeatureToContainer colors it for native and
     * non-native features.
     */
    lateinit var featureBackground: LinearLayout
    lateinit var context: Context
    lateinit var focusListener: WicLayoutBase.FocusListener

    /**
     * Rebuilds the widget from the current phone state and search. If the phone is idle, or the
     * search is for the last number the application looked up, it destroys the widget instead.
     */
    fun setupLayout() {
        if (!layoutInitialized) {
            return
        }

        // A search for the application's last number closes the wic
        val enabled: Boolean = if (search != null) {
            val searchedUrl = CalldoradoApplication.getInstance(context)
                .lastNumber(context)
            // The match test uses TelephonyUtil.isSameNumber. With no search the flag stays false,
            // so only the idle phone state can close the widget.
            TelephonyUtil.isSameNumber(searchedUrl
                , search!!.callerNumber())
        } else {
            false
        }
        // Both closing conditions fall through to controller.destroy in the else branch at the
        // end.
        if (phoneStateData.phoneState != TelephonyManager.CALL_STATE_IDLE && !enabled) {
            DebugLog.info(
                "WicLayout",
                "setupLayout: Search: $search\nPhoneStateData: $phoneStateData"
            )
            // An expanded widget opens the components. A collapsed one closes them only if they
            // are open, so no extra transition runs.
            if (controller.isExpanded) {
                showComponents()
            } else if (componentsShown) {
                hideComponents()
            }
            // Texts and visibility are set before the colors, so that the spam color override
            // below applies to the final texts.
            setupViewsVisibility()
            if (CalldoradoApplication.getInstance(context).configs.advancedConfig()
                    .isDarkMode()
            ) {
                backgroundView.setBackgroundResource(R.drawable.ripple_oval)
                wicUpperText.setTextColor(colorCustomization.alternativeTextColor())
                // Alpha 205 of 255 draws the lower text at about 80% opacity under the dark theme.
                wicLowerText.setTextColor(ColorUtils.setAlphaComponent(colorCustomization
                    .alternativeTextColor(), 205))
            } else {
                backgroundView.setBackgroundResource(R.drawable.ripple_oval_dark_background)
                wicUpperText.setTextColor(colorCustomization.textColor())
                wicLowerText.setTextColor(colorCustomization.textColor())
            }
            // Spam forces white text in both themes, overriding the colors set just above.
            if (search != null && search!!.isSpam()) {
                wicUpperText.setTextColor(Color.WHITE)
                wicLowerText.setTextColor(Color.WHITE)
            }

            // Spam styling
            if (search != null && search!!.isSpam()) {
                setSpamState()
            }
            // Tint for the handle: white for spam, the accent color otherwise. The drawable picked
            // below depends only on the expanded flag, not on spam.
            val drawable = if (search != null && search!!.isSpam()) {
                Color.WHITE
            } else {
                colorCustomization.accentColor(context)
            }
            val newdrawable = if (controller.isExpanded) {
                context.resources.getDrawable(R.drawable.wic_aftercall_handle)
            } else {
                context.resources.getDrawable(R.drawable.wic_aftercall_handle_spam)
            }
            // The !! makes a layout without action_options throw NullPointerException here.
            val actionOptions = constraintRoot.findViewById<View>(R.id.action_options)!!
            ViewUtil.tintDrawable(newdrawable, drawable)
            actionOptions.background = newdrawable
            // The state getter is evaluated again here, after setupViewsVisibility may have
            // reassigned showStaticViews, which the getter reads.
            when (state) {
                0 -> {
                    animationView.setAnimation(R.raw.loading_anim)
                    // Starting the animation only when it is not already running keeps repeated
                    // rebuilds from restarting it.
                    if (!animationView.isAnimating) {
                        animationView.playAnimation()
                    }
                }
                // Without static views, the icon comes from the native static feature's circle
                // image; if several features match, the last one wins.
                1 -> if (!showStaticViews) {
                    for (feature in featureViews.views) {
                        if (feature.isNativeView && feature is CalldoradoStaticFeatureView) {
                            animationView.setImageDrawable(feature.getCircleImage())
                        }
                    }
                } else {
                    if (search != null && search!!.isSpam()) {
                        val defaultIcon = context
                            .resources.getDrawable(R.drawable.ic_cdo_spam_icon)
                        animationView.setImageDrawable(defaultIcon)
                    } else {
                        // In the result screen of an incoming call, ringing shows the check
                        // animation and any other state shows the contact picture.
                        if (phoneStateData.incomingCall) {
                            // Only ringing plays the check animation; off-hook and every other
                            // state show the contact picture.
                            when (phoneStateData.phoneState) {
                                TelephonyManager.CALL_STATE_RINGING -> {
                                    animationView.setAnimation(R.raw.green_check)
                                    if (!animationView.isAnimating) {
                                        animationView.playAnimation()
                                    }
                                }
                                TelephonyManager.CALL_STATE_OFFHOOK -> showContactView()
                                else -> showContactView()
                            }
                        } else {
                            // not an incoming call
                            showContactView()
                        }
                    }
                }
                2 -> {
                    val defaultIcon = context.resources
                        .getDrawable(R.drawable.ic_search_magnifying_glass_icon)
                    animationView.setImageDrawable(defaultIcon)
                }
            }
        } else {
            // The tag passed to destroy names the phone-state path as the one that ended the
            // widget.
            controller.destroy("PhoneStateListener")
        }
    }

    /**
     * Sets which of the texts and the search field show for the current screen, and fills the
     * texts on the result screen. An expanded widget hides all four views whatever the state.
     */
    fun setupViewsVisibility() {
        if (controller.isExpanded) {
            wicUpperText.visibility = View.GONE
            wicLowerText.visibility = View.GONE
            searchingText.visibility = View.GONE
            searchView.visibility = View.GONE
        } else {
            when (state) {
                0 -> {
                    DebugLog.info("WicLayout", "setupViewsVisibility: searching screen")
                    wicUpperText.visibility = View.GONE
                    wicLowerText.visibility = View.GONE
                    searchingText.visibility = View.VISIBLE
                    searchView.visibility = View.GONE
                }
                1 -> {
                    DebugLog.info("WicLayout", "setupViewsVisibility: result screen")
                    wicUpperText.visibility = View.VISIBLE
                    wicLowerText.visibility = View.VISIBLE
                    searchingText.visibility = View.GONE
                    searchView.visibility = View.GONE

                    // Without caller id the texts come from the native static feature view
                    showStaticViews =
                        CalldoradoApplication.getInstance(context).configs.callerIdConfig().callerIdEnabled
                    if (!showStaticViews) {
                        // Each feature that is not a native static view logs the error, so with
                        // several features the message can appear more than once even when the
                        // texts were set.
                        for (feature in featureViews.views) {
                            if (feature.isNativeView && feature is CalldoradoStaticFeatureView) {
                                wicUpperText.text = feature.getWicTopText()
                                wicLowerText.text = feature.getWicBottomText()
                            } else {
                                DebugLog.error(
                                    "WicLayout",
                                    "Cannot initialize the static fields. You have to extend CalldoradoStaticFeatureView as your native field."
                                )
                            }
                        }
                    } else {
                        // Lower wic text containing phone number / default text
                        var number: String? = TelephonyUtil.formatNumber(phoneStateData.formattedNumber)
                        // The formatted number is preferred; the raw number is used only when
                        // formatting gives an empty or null result.
                        if (TextUtils.isEmpty(number)) {
                            number = TelephonyUtil.formatNumber(phoneStateData.phoneNumber)
                        }
                        val wicLower: String?
                        if (phoneStateData.incomingCall) {
                            // For an incoming call, off-hook hides the lower text for good. Any
                            // other state shows the number, or the hidden-number string when it is
                            // empty: for example, ringing with no number shows the hidden-number
                            // string.
                            wicLower = when (phoneStateData.phoneState) {
                                TelephonyManager.CALL_STATE_OFFHOOK -> {
                                    lowerTextHidden = true
                                    ""
                                }
                                else -> if (TextUtils
                                        .isEmpty(number)
                                ) StringProvider.getInstance(context).hiddenNumber else number
                            }
                        } else {
                            // For an outgoing call, an empty number hides the lower text rather
                            // than showing a placeholder.
                            if (!TextUtils.isEmpty(number)) {
                                wicLower = number
                            } else {
                                lowerTextHidden = true
                                wicLower = ""
                            }
                        }
                        DebugLog.info(
                            "WicLayout", "setupTexts: wicLower = "
                                    + wicLower + " incoming = "
                                    + phoneStateData.incomingCall
                                    + ", phoneState = "
                                    + phoneStateData.phoneState
                                    + ", number = "
                                    + number
                        )
                        var wicUpper: String
                        // With no search or no items, the unknown-caller string is shown with
                        // every Unicode punctuation character removed; for example, "Caller,
                        // unknown!" would become "Caller unknown".
                        if (search == null
                            || search!!.items == null || search!!.items.size <= 0
                        ) {
                            wicUpper = StringProvider.getInstance(context).unknownCaller
                            wicUpper = wicUpper.replace("[\\p{P}]".toRegex(), "")
                        } else {
                            // Only the first item is used. Its name wins over the spam flag, so a
                            // spam caller with a name shows the name (in white, from setupLayout),
                            // and punctuation is stripped only from the unknown-caller string.
                            val mplaceItem = search!!.items[0] as Item?
                            val mplaceItemName = mplaceItem?.name
                            wicUpper = when {
                                search!!.items != null && !mplaceItemName.isNullOrEmpty() -> {
                                    mplaceItemName
                                }
                                search!!.isSpam() -> {
                                    StringProvider.getInstance(context).spamCaller
                                }
                                else -> {
                                    StringProvider.getInstance(context).unknownCaller
                                        .replace("[\\p{P}]".toRegex(), "")
                                }
                            }
                        }
                        DebugLog.info(
                            "WicLayout", "setupTexts: WicUpper = "
                                    + wicUpper + ", search = " + search
                        )
                        wicUpperText.text = wicUpper
                        // While lowerTextHidden is set, the previous lower text is kept rather
                        // than cleared; visibility alone decides whether it shows.
                        if (!lowerTextHidden) {
                            wicLowerText.text = wicLower
                        }
                    }
                }
                2 -> {
                    DebugLog.info("WicLayout", "setupViewsVisibility: search screen")
                    wicUpperText.visibility = View.GONE
                    wicLowerText.visibility = View.GONE
                    searchingText.visibility = View.GONE
                    searchView.visibility = View.VISIBLE
                    // The event is sent only for wicType 1 or 2. Any other type still sets the
                    // flag, so no search event is sent later from that instance.
                    if (!searchStatsSent) {
                        if (CalldoradoApplication.getInstance(context).wicTypeConfig().wicType == 1) {
                            StatsReceiver.sendEvent(
                                context,
                                "wic_c_search_shown"
                            )
                        } else if (CalldoradoApplication.getInstance(context).wicTypeConfig().wicType == 2) {
                            StatsReceiver.sendEvent(
                                context,
                                "wic_d_search_shown"
                            )
                        }
                        searchStatsSent = true
                    }
                }
            }
        }
    }

    // 0 = searching screen, 1 = result screen, 2 = search screen
    val state: Int
        get() {
            // Logs every input of the decision each time the getter is read, which happens several
            // times during one setupLayout.
            DebugLog.info(
                "WicLayout", "getState: shouldHaveNumber: "
                        + shouldHaveNumber + "\nisPrrivateNumber: "
                        + privateNumber + "\nhasUserSearched: "
                        + hasUserSearched + "\nsearch: " + search + "\nphoneStateData: "
                        + phoneStateData + "\nCallerIdEnabled: "
                        + showStaticViews
            )

            // Rules are checked in order. Private number or no static views gives 1. An incoming
            // call with no expected number and no user search gives 2. An expected number with no
            // search gives 0. An incoming call with an empty number and no user search gives 2.
            // Loading gives 0, and anything else gives 1. Example: an incoming call with
            // shouldHaveNumber true and search null gives 0; once a search arrives and isLoading
            // is false it gives 1.
            return if (privateNumber
                || !showStaticViews
            ) 1
            else if (!shouldHaveNumber && !hasUserSearched && phoneStateData.incomingCall) 2 else if (search == null && shouldHaveNumber) 0 else if (TextUtils
                            .isEmpty(phoneStateData.phoneNumber) && !hasUserSearched && phoneStateData.incomingCall) 2 else if (isLoading) 0 else 1
        }

    /**
     * Switches to the layout with visible components through a 200 ms linear ChangeBounds
     * animation, then repositions the window and notifies the controller. The componentsShown flag
     * makes a second call return without doing anything.
     */
    fun showComponents() {
        if (componentsShown) {
            return
        }
        componentsShown = true
        DebugLog.info("WicLayout", "showComponents: ")
        // clone loads the constraints from the layout resource, replacing those from the previous
        // swap.
        constraintSet.clone(
            context,
            R.layout.cdo_wic_conts_visible
        )
        // The expanded layout stacks the action buttons vertically; hideComponents sets them back
        // to a horizontal row.
        actionsContainer.orientation = LinearLayout.VERTICAL
        val transition: Transition = ChangeBounds()
        val decelerateInterpolator = LinearInterpolator()
        transition.interpolator = decelerateInterpolator
        transition.duration = 200
        // beginDelayedTransition must run before applyTo, so that the constraint change is
        // captured and animated rather than applied at once.
        TransitionManager.beginDelayedTransition(constraintRoot, transition)
        constraintSet.applyTo(constraintRoot)
        // The window is repositioned after the constraint change, because the widget's size has
        // changed.
        updateWindowPosition()
        controller.onComponentsChanged()
        // INVISIBLE rather than GONE keeps the space of the action row in the layout.
        if (!showStaticViews) {
            actionScroll.visibility = View.INVISIBLE
        }
    }

    /**
     * Reverse of showComponents, with no guard, so every call runs the transition and notifies the
     * controller.
     */
    fun hideComponents() {
        componentsShown = false
        DebugLog.info("WicLayout", "hideComponents: ")
        constraintSet.clone(
            context,
            R.layout.cdo_wic_conts_hidden
        )
        actionsContainer.orientation = LinearLayout.HORIZONTAL
        val transition: Transition = ChangeBounds()
        val decelerateInterpolator = LinearInterpolator()
        transition.interpolator = decelerateInterpolator
        transition.duration = 200
        TransitionManager.beginDelayedTransition(constraintRoot, transition)
        // Scrolling the action row back to its left edge before collapsing makes the first button
        // visible in the horizontal row.
        actionScroll.fullScroll(View.FOCUS_LEFT)
        constraintSet.applyTo(constraintRoot)
        updateWindowPosition()
        controller.onComponentsChanged()
        if (!showStaticViews) {
            actionScroll.visibility = View.INVISIBLE
        }
    }

    /**
     * Builds one action button for each shown non-native feature, and starts a background thread
     * that makes a 100 px square logo bitmap and posts it to the main thread.
     */
    fun setupActions() {
        try {
            // The icon refresh runs on a separate thread. Any exception in this method is
            // swallowed, so the buttons can be left partly built.
            // The host app's icon, 100 px square, goes to the logo off the main thread (what
            // unnamed/DispatchRunnable type 7 does; that class cannot be built).
            Thread {
                val logo = AppUtils.c(context)
                // If decoding fails, an event is reported and a blank 100x100 ARGB_8888 bitmap,
                // fully transparent on creation, is used instead.
                var bitmap = BitmapFactory.decodeByteArray(logo, 0, logo.size)?.let { Bitmap.createScaledBitmap(it, 100, 100, true) }
                if (bitmap == null) {
                    Calldorado.reportEvent(context, "wic_app_icon_load_error")
                    bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)
                }
                // The bitmap is handed over through a post to the main looper, so the view work
                // happens on the UI thread.
                Handler(Looper.getMainLooper()).post { IconCallbackBase(this).a(bitmap) }
            }.start()
            // Both the list and the container are emptied first, so repeated calls do not add
            // duplicate buttons.
            actionButtons.clear()
            actionsContainer.removeAllViews()
            // showStaticViews is set true here, before the loop below reads it.
            showStaticViews = true
            DebugLog.info("WicLayout", "setupActions")
            for (feature in featureViews.views) {
                if (feature.shouldShow() && !feature.isNativeView && showStaticViews) {
                    DebugLog.info("WicLayout", "setupActions: " + feature.getTabTag())
                    actionButton = WicActionButton(
                        context,
                        feature,
                        IconCallbackBase(this)
                    )
                    // The count covers all features, including hidden and native ones. With fewer
                    // than 4, each button gets weight 1 and they share the row equally (3 features
                    // means a third each); otherwise buttons keep their own size and the scroll
                    // view handles overflow.
                    if (featureViews.views.size < 4) {
                        val params = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1f
                        )
                        actionButton!!.setLayoutParams(params)
                    }
                    actionButtons.add(actionButton!!)
                    actionsContainer.addView(actionButton)
                }
            }
            // With no features at all, the scroll view is detached from constraintRoot instead of
            // being hidden.
            if (featureViews.views.size < 1) {
                constraintRoot.removeView(actionScroll)
                actionScroll.invalidate()
            } else {
                if (!showStaticViews) {
                    actionScroll.setVisibility(View.INVISIBLE)
                } else {
                    try {
                        // Any exception from the scroll is only logged, so the rest of the setup
                        // is not cut short.
                        actionScroll.fullScroll(View.FOCUS_LEFT)
                    } catch (e: Exception) {
                        DebugLog.info(
                            "WicLayout",
                            "setupActions: attempt to fullScroll, exception = $e"
                        )
                    }
                }
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Swaps the animation for the contact picture. The binder builds the view for result 0, and
     * contactImage is detached from any previous parent before being added, because a View can
     * have only one parent and addView would otherwise throw IllegalStateException.
     */
    private fun showContactView() {
        animationView.visibility = View.GONE
        contentFrame.visibility = View.VISIBLE
        resultBinder.createView(search, 0)
        if (contactImage.parent != null) {
            val parentView = contactImage.parent as ViewGroup
            parentView.removeView(contactImage)
        }
        contentFrame.addView(
            contactImage,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
    }

    // show the wic
    fun revealView() {
        // Overlay mode hides the inner layout, takes the y from baseParams and adds wicRoot to the
        // window. The IllegalStateException thrown when the view is already added is ignored, so a
        // second reveal does no harm.
        if (overlayMode) {
            constraintRoot.setVisibility(View.GONE)
            val params = windowParams!!
            params.y = baseParams!!.y
            params.windowAnimations = android.R.style.Animation_InputMethod
            try {
                windowManager!!.addView(wicRoot, params)
            } catch (e: IllegalStateException) {
            }
        } else {
            // In dialog mode an expanded widget is collapsed first, and pendingRestore records
            // that so unrevealView can expand it again.
            if (controller.isExpanded) {
                pendingRestore = true
                controller.toggleExpanded()
            }
            WicDialogActivity.instance.setupPosition(false, true)
        }
        wicRoot.visibility = View.VISIBLE
    }

    // hide the wic
    fun unrevealView() {
        DebugLog.info("WicLayout", "unrevealView: ")
        // Overlay mode shows the inner layout again and removes wicRoot from the window. The
        // IllegalArgumentException thrown when the view is not attached is ignored.
        if (overlayMode) {
            constraintRoot.visibility = View.VISIBLE
            windowParams!!.windowAnimations = android.R.style.Animation_InputMethod
            if (wicRoot != null) {
                try {
                    windowManager!!.removeView(wicRoot)
                } catch (e: IllegalArgumentException) {
                }
            }
        } else {
            // The dialog is positioned using the current expanded state before the widget is
            // expanded again, so the position is computed for the collapsed widget.
            WicDialogActivity.instance.setupPosition(
                controller.isExpanded,
                false
            )
            if (pendingRestore) {
                pendingRestore = false
                controller.toggleExpanded()
            }
        }
        wicRoot.visibility = View.GONE
    }

    /*** SharedPreferences.OnSharedPreferenceChangeListener functions ***/
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String?) {
        DebugLog.info("WicLayout", "onSharedPreferenceChanged: $key")
        // Only the "search" key triggers work; any other key, or a null key, is ignored.
        when (key) {
            "search" -> {
                // The search is reloaded from config, then the layout is rebuilt, and then every
                // feature receives the new search, in that order.
                search = CalldoradoApplication.getInstance(context)
                    .configs.advancedConfig().search()
                setupLayout()
                for (feature in featureViews.views) {
                    feature.update(search)
                }
            }
        }
    }

    /*** PhoneStateData.StateListener ***/
    override fun onChanged(stateData: PhoneStateData) {
        DebugLog.info("WicLayout", "onPhoneStateDataChanged: $stateData")
        // The field is assigned on the calling thread, while setupLayout is posted to the main
        // looper because it touches views. Each posted run reads the field when it executes, so
        // quick changes in a row all rebuild with the latest data.
        phoneStateData = stateData
        Handler(Looper.getMainLooper()).post { setupLayout() }
    }

    /**
     * Replaces the icon background with the oval_orange_flash drawable; setupLayout calls this
     * after choosing the themed background.
     */
    private fun setSpamState() {
        DebugLog.info("WicLayout", "setSpamState: imagee")
        backgroundView.background =
            ContextCompat.getDrawable(context, R.drawable.oval_orange_flash)
    }

    /**
     * Drags the overlay window. ACTION_DOWN records the start points, ACTION_MOVE moves
     * windowParams.y within limits and shifts the drag handle on x, and ACTION_UP clears the axis
     * locks. Without a drag handle or a window manager, every event returns false; a false return
     * from ACTION_DOWN stops the rest of the gesture from arriving.
     */
    private class WicDragListener(private val wicLayout: WicLayout) :
        View.OnTouchListener {
        override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
            var overridden = false
            val windowManager = wicLayout.windowManager
            if (CalldoradoApplication.getInstance(wicLayout.context).overlayManager().dragHandle != null && windowManager != null) {
                // Threshold and screen sizes are recomputed on every event, so a change in display
                // size, such as a rotation, is picked up during a drag.
                wicLayout.dragThreshold = CustomizationUtil.dpToPx(
                    wicLayout.context, 50
                )
                val dragView: View? = CalldoradoApplication.getInstance(wicLayout.context)
                    .overlayManager().dragHandle.view()
                val display = windowManager.defaultDisplay
                wicLayout.screenHeight = display.height
                display.width
                windowManager.defaultDisplay.getMetrics(wicLayout.displayMetrics)
                wicLayout.screenHeightPx = wicLayout.displayMetrics.heightPixels
                when (motionEvent.action) {
                    MotionEvent.ACTION_DOWN -> {
                        DebugLog.info("WicLayout", "action_down")
                        // Start values come from windowParams with !!, so a touch before the
                        // overlay params exist throws.
                        wicLayout.savedY = wicLayout.windowParams!!.y
                        wicLayout.touchStartY = motionEvent.rawY
                        wicLayout.savedX = wicLayout.windowParams!!.x
                        wicLayout.touchStartX = motionEvent.rawX
                        overridden = true
                    }
                    MotionEvent.ACTION_UP -> {
                        DebugLog.info("WicLayout", "e_up 8")
                        WicDragHelper.onRelease(dragView)
                        val keyguardManager = wicLayout.context
                            .getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
                        val isPhoneLocked = keyguardManager.inKeyguardRestrictedInputMode()
                        val defaultRulePreference = CalldoradoApplication.getInstance(
                            wicLayout.context.applicationContext
                        ).configs

                        DebugLog.info("WicLayout", "isPhoneLocked $isPhoneLocked")
                        defaultRulePreference.wicConfig()
                        // On release, the branches only log the position; the top and bottom flags
                        // choose which message is written.
                        if (wicLayout.draggedToTop) {
                            DebugLog.info("WicLayout", "e_up 9")
                            DebugLog.debug("WicLayout", "WIC SCREEN save top position at " + -(wicLayout.screenHeight / 2))
                        } else if (wicLayout.draggedToBottom) {
                            DebugLog.info("WicLayout", "e_up 10")
                            DebugLog.debug("WicLayout", "WIC SCREEN save bottom position at " + wicLayout.screenHeight / 2)
                        } else {
                            DebugLog.info("WicLayout", "e_up 11")
                            try {
                                DebugLog.info(
                                    "WicLayout",
                                    "WIC SCREEN current position at " + wicLayout.windowParams!!.y
                                )
                            } catch (e: IllegalArgumentException) {
                                DebugLog.errorWithException(
                                    "WicLayout", e,
                                    "windowManager IllegalArgumentException "
                                )
                            }
                        }
                        // Clearing both locks lets the next gesture move on either axis again.
                        wicLayout.lockX = false
                        wicLayout.lockY = false
                        overridden = true
                    }
                    MotionEvent.ACTION_MOVE -> {
                        DebugLog.info("WicLayout", "event move 1")
                        // Without a handle view a move is not consumed and returns false.
                        if (dragView == null) {
                            return overridden
                        }
                        DebugLog.info(
                            "WicLayout", "event move 2   lockX = " + wicLayout.lockX + ",    lockY = " + wicLayout.lockY
                        )
                        // y is measured from the vertical center, matching the CENTER_VERTICAL
                        // gravity that updateWindowPosition sets. Example: screen 2000, widget
                        // 400, status bar 60 gives a minimum y of 200+60-1000 = -740 and a maximum
                        // of 1000-200 = 800. A clamped move skips the x handling and returns
                        // false.
                        if (wicLayout.savedY + (motionEvent.rawY - wicLayout.touchStartY).toInt() <
                            wicLayout.wicRoot.height / 2 + DeviceUtil.getStatusBarHeight(wicLayout.context) - wicLayout.screenHeightPx / 2
                        ) {
                            wicLayout.windowParams!!.y =
                                wicLayout.wicRoot.height / 2 + DeviceUtil.getStatusBarHeight(wicLayout.context) - wicLayout.screenHeightPx / 2
                        } else if (wicLayout.savedY + (motionEvent.rawY - wicLayout.touchStartY).toInt() >
                            wicLayout.screenHeightPx / 2 - wicLayout.wicRoot.height / 2
                        ) {
                            wicLayout.windowParams!!.y =
                                wicLayout.screenHeightPx / 2 - wicLayout.wicRoot.height / 2
                        } else {
                            // y follows the finger unless a sideways drag has already locked it.
                            if (!wicLayout.lockY) {
                                wicLayout.windowParams!!.y =
                                    wicLayout.savedY + (motionEvent.rawY - wicLayout.touchStartY).toInt()
                            }
                            // The handle moves only while the finger is to the right of its start
                            // point; a drag to the left leaves it where it is.
                            if (!wicLayout.lockX &&
                                (motionEvent.rawX - wicLayout.touchStartX).toInt() > 0
                            ) {
                                ViewHelper.moveToX(
                                    dragView,
                                    wicLayout.savedX + (motionEvent.rawX - wicLayout.touchStartX)
                                        .toInt()
                                )
                            }
                            DebugLog.info(
                                "WicLayout", "xDistance = " + Math.abs(motionEvent.rawX.toInt() - wicLayout.touchStartX.toInt())
                                        + ",     threshold = " + wicLayout.dragThreshold
                            )
                            // Moving sideways past the threshold locks vertical movement for the
                            // rest of the gesture.
                            if (Math.abs(motionEvent.rawX.toInt() - wicLayout.touchStartX.toInt()) > wicLayout.dragThreshold) {
                                wicLayout.lockY = true
                            }
                            val yDistance = Math.abs(motionEvent.rawY.toInt() - wicLayout.touchStartY.toInt())
                            DebugLog.debug("WicLayout", "yDistance = $yDistance")
                            // Moving vertically past the threshold locks sideways movement and
                            // snaps the handle back to zero translation.
                            if (yDistance > wicLayout.dragThreshold) {
                                wicLayout.lockX = true
                                ViewHelper.setTranslationX(dragView, 0f)
                            }
                            try {
                                val location = IntArray(2)
                                wicLayout.wicRoot.getLocationOnScreen(location)
                                // Top and bottom are detected by exact equality with the on-screen
                                // position, so a position a pixel away counts as neither.
                                if (location[1] == DeviceUtil.getStatusBarHeight(wicLayout.context)) {
                                    wicLayout.draggedToTop = true
                                } else if (location[1] + dragView.height == wicLayout.screenHeight) {
                                    wicLayout.draggedToBottom = true
                                } else {
                                    wicLayout.draggedToTop = false
                                    wicLayout.draggedToBottom = false
                                }
                                DebugLog.info(
                                    "WicLayout",
                                    "lp.y=" + wicLayout.windowParams!!.y + " lp.x=" + ", wicDraggedToTop=" + wicLayout.draggedToTop
                                            +
                                            ", wicDraggedToBottom=" + wicLayout.draggedToBottom
                                )
                                DebugLog.info(
                                    "WicLayout", "onTouch LayoutParams: " + wicLayout.windowParams
                                )
                                // updateViewLayout applies the new y. An IllegalArgumentException,
                                // thrown when the view is not attached to the window manager, is
                                // only logged.
                                if (wicLayout.windowManager != null) {
                                    wicLayout.windowManager!!
                                        .updateViewLayout(wicLayout.wicRoot, wicLayout.windowParams)
                                }
                            } catch (e: IllegalArgumentException) {
                                DebugLog.errorWithException(
                                    "WicLayout", e,
                                    "windowManager IllegalArgumentException "
                                )
                            }
                            overridden = true
                        }
                    }
                }
            }
            return overridden
        }
    }

    /**
     * Shows one feature. It empties the container, prepares the feature view and colors the
     * background by theme; then non-action features have their root view moved into the container
     * and the widget revealed. Action tabs are only selected, and the last created button is
     * refreshed.
     */
    fun addFeatureToContainer(feature: CalldoradoFeatureView) {
        try {
            val context = context
            featureContainer.removeAllViews()
            WicAftercallViewPager.setupFeatureView(context, feature, true, false)
            if (feature.isActionTab) {
                feature.onSelected()
                actionButton!!.refresh()
            }
            // A feature without a root view returns here, before any coloring.
            val featureView = feature.getRootView() ?: return
            if (feature.isNativeView) {
                // Native features use the theme color arrays: index 0 for a custom theme, 3 for
                // dark mode, and otherwise 1, which falls back to backgroundColor() when it holds
                // 0.
                featureBackground.setBackgroundColor(
                    if (colorCustomization.configs.advancedConfig().customThemeEnabled) {
                        colorCustomization.backgroundColors[0]
                    } else if (colorCustomization.configs.advancedConfig().isDarkMode()) {
                        colorCustomization.backgroundColors[3]
                    } else {
                        var color = colorCustomization.backgroundColors[1]

                        // If no default background color has been set construct it from basic colors
                        if (color == 0) {
                            color = colorCustomization.backgroundColor()
                        }
                        color
                    }
                )
                // The same index choice applies to the icon colors, with iconColor() as the
                // fallback when index 1 holds 0.
                wicRoot.findViewById<ImageView>(R.id.feature_background_bckg)!!.setColorFilter(
                    if (colorCustomization.configs.advancedConfig().customThemeEnabled) {
                        colorCustomization.iconColors[0]
                    } else if (colorCustomization.configs.advancedConfig().isDarkMode()) {
                        colorCustomization.iconColors[3]
                    } else {
                        var color = colorCustomization.iconColors[1]

                        // If no default background color has been set construct it from basic colors
                        if (color == 0) {
                            color = colorCustomization.iconColor()
                        }
                        color
                    }
                )
            } else {
                // Non-native features always use the basic background and icon colors, whatever
                // the theme.
                featureBackground.setBackgroundColor(colorCustomization.backgroundColor())
                wicRoot
                        .findViewById<ImageView>(R.id.feature_background_bckg)!!.setColorFilter(
                    colorCustomization
                        .iconColor()
                )
            }
            if (!feature.isActionTab) {
                // remove view from old parent
                if (featureView.parent != null) {
                    val oldParent = featureView.parent as ViewGroup
                    oldParent.removeView(featureView)
                }

                // Add view to this feature
                featureViews.setCurrentFeature(feature.javaClass.simpleName)
                featureContainer.addView(
                    featureView,
                    LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                )
                revealView()
            }
        } catch (ex: ActivityNotFoundException) {
            // Only ActivityNotFoundException is caught here; any other exception reaches the
            // caller.
            StatsReceiver.sendErrorEvent(
                context, "NL_ECWicLayout.java_addFeatureToContainer",
                null
            )
        }
    }

    /**
     * In overlay mode, resets the content to wrap its size and sets the base params' gravity, y
     * and x. Otherwise it lets WicDialogActivity place the widget for the current expanded state,
     * if an instance exists.
     */
    fun updateWindowPosition() {
        if (overlayMode) {
            // Both baseParams and contentView are needed in overlay mode; if either is null,
            // nothing changes.
            if (baseParams == null || contentView == null) {
                return
            }
            contentView!!.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            contentView!!.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            contentView!!.requestLayout()
            // END with CENTER_VERTICAL gravity anchors the window to the trailing edge and
            // measures y from the screen's vertical center.
            baseParams!!.gravity = Gravity.END or Gravity.CENTER_VERTICAL
            baseParams!!.windowAnimations = android.R.style.Animation_Translucent
            val ctx = context
            // The saved y from config is used only when the config says there is no default
            // position.
            if (!CalldoradoApplication.getInstance(ctx)
                    .configs.wicConfig().hasDefaultPosition
            ) {
                baseParams!!.y = CalldoradoApplication.getInstance(ctx)
                    .configs.wicConfig().positionY
            }

            // Offset the window horizontally when the Samsung Slook feature is enabled
            var slookFeatureEnabled = false
            // The vendor method is looked up by reflection; any failure, such as the class not
            // existing on the device, leaves the flag false.
            try {
                slookFeatureEnabled = Class.forName("com.samsung.android.sdk.look.SlookImpl")
                    .getDeclaredMethod("isFeatureEnabled", Int::class.javaPrimitiveType)
                    .invoke(null, 7) as Boolean
            } catch (e: Exception) {
            }
            // When the feature is enabled, the window sits 6 dp in from the edge; otherwise x is
            // 0.
            if (slookFeatureEnabled) {
                baseParams!!.x = CustomizationUtil.dpToPx(ctx, 6)
            } else {
                baseParams!!.x = 0
            }
        } else if (WicDialogActivity.instance != null) {
            WicDialogActivity.instance.setupPosition(
                controller.isExpanded,
                false
            )
        }
    }
}
