/*
 * Builds the round contact avatar for a caller or search result in a CircleImageView. createView
 * records the state, number, name and spam flag, sets border and fill colors, then either draws
 * the spam image directly or starts a ContactPhotoTask. That task looks up the contact photo off
 * the main thread. In onPostExecute it loads the photo with Picasso or falls back to
 * setUnknownOrInitialsView, which draws initials or an unknown placeholder. The fields state,
 * displayName, phoneNumber and isSpam are shared between createView and these later steps, so
 * createView must run first.
 */
package unnamed;

import android.content.ContentUris;
import android.content.Context;
import android.database.sqlite.SQLiteException;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.shapes.RectShape;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.ColorUtils;

import com.calldorado.CalldoradoApplication;
import com.calldorado.search.Search;
import com.calldorado.search.contact.ContactApi;
import com.calldorado.search.data_models.Contact;
import com.calldorado.ui.data_models.ColorCustomization;
import com.calldorado.ui.views.CircleImageView;
import com.calldorado.ui.views.SvgFontView;
import com.calldorado.util.CustomizationUtil;
import com.calldorado.util.ViewUtil;
import com.selnotor.simple.notepad.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.InputStream;

/**
 * Handles the contact image shown when showing search results and caller id.
 */

public class SearchResultBinder {
    /**
     * Set by createView. It picks the border width there and the placeholder kind and size in
     * setUnknownOrInitialsView: state 1 gives the smaller initials and state 5 gives the ImageView
     * placeholder.
     */
    public int state;
    public String displayName = "";
    public String phoneNumber = "";
    /**
     * Only assigned when createView gets a Search, so a later call with a null search keeps the
     * previous value.
     */
    public boolean isSpam = false;
    public final Context context;
    public final CircleImageView avatarView;
    public final ColorCustomization colorCustomization;
    /**
     * Pixel widths computed once in the constructor: 2 dp for outgoing, spam and unknown, and 1 dp
     * for contact and hidden.
     */
    public final int borderWidthOutgoing, borderWidthSpam, borderWidthUnknown, borderWidthContact,
            borderWidthHidden;

    /**
     * Listener for avatar loading events
     */
    public ContactAvatarListener listener;

    /**
     * The avatar view is created once here and reused by every createView call.
     */
    public SearchResultBinder(Context context) {
        this.context = context;
        avatarView = new CircleImageView(context);
        CalldoradoApplication cda = CalldoradoApplication.getInstance(context);
        colorCustomization = cda.getColorCustomization();

        int borderSize = 2;

        CustomizationUtil.dpToPx(42, context);
        CustomizationUtil.dpToPx(42, context);
        CustomizationUtil.dpToPx(42, context);
        CustomizationUtil.dpToPx(42, context);
        CustomizationUtil.dpToPx(42, context);
        CustomizationUtil.dpToPx(50, context);
        CustomizationUtil.dpToPx(1, context);

        borderWidthOutgoing = CustomizationUtil.dpToPx(borderSize, context);
        borderWidthSpam = CustomizationUtil.dpToPx(borderSize, context);
        borderWidthUnknown = CustomizationUtil.dpToPx(borderSize, context);
        borderWidthContact = CustomizationUtil.dpToPx(borderSize - 1, context);
        borderWidthHidden = CustomizationUtil.dpToPx(borderSize - 1, context);
    }

    /**
     * Creates view of the contact image and places the provided image in the avatarView
     * @param state selects the border width and the placeholder style
     */
    public final void createView(final Search search, final int state) {
        // Stored first, so the border switch and the task's later fallback both see this call's
        // state.
        this.state = state;

        // The lock covers only the border choice; the rest of createView and the task run without
        // it.
        synchronized (this) {
            DebugLog.debug("LzX", "createView: " + this.state + ", " + phoneNumber + ", "
                    + displayName);
            // State 2, or any value outside 0, 1 and 3 to 6, matches no case and leaves the
            // previous border width; states 3 and 6 share the spam width.
            switch(this.state){
                case 0:
                    avatarView.setBorderWidth(borderWidthUnknown);
                    break;
                case 1: avatarView.setBorderWidth(borderWidthContact);
                    break;
                case 3: avatarView.setBorderWidth(borderWidthSpam);
                    break;
                case 4:
                    avatarView.setBorderWidth(borderWidthOutgoing);
                    break;
                case 5:
                    avatarView.setBorderWidth(borderWidthHidden);
                    break;
                case 6: avatarView.setBorderWidth(borderWidthSpam);
                    break;
            }
        }

        if (search == null) {
            // With no Search, the number comes from the current phone state, or becomes the
            // unknown label when that is empty; the name is always the unknown label.
            if (TextUtils.isEmpty(CalldoradoApplication.getInstance(context).getPhoneStateData().phoneNumber)) {
                this.phoneNumber = StringProvider.getInstance(context).unknownLabel;
            } else {
                this.phoneNumber = CalldoradoApplication.getInstance(context).getPhoneStateData().phoneNumber;
            }

            this.displayName = StringProvider.getInstance(context).unknownLabel;
        } else {
            this.phoneNumber = search.callerNumber();
            this.isSpam = search.isSpam();

            // When the Search has no caller number, the value of search.u() is used instead.
            if (TextUtils.isEmpty(this.phoneNumber)) {
                this.phoneNumber = search.u();
            }
            this.displayName = search.i(context);
        }

        // sets fill and border color of CircleImageView based on isSpam
        if (CalldoradoApplication.getInstance(context).configs.getClientConfig().useCustomColors()) {
            // With custom colors, spam gets the spam card color on both fill and border; otherwise
            // the border is colorCustomization.u().
            avatarView.setFillColor(colorCustomization.getCardColor(isSpam));
            if (isSpam) {
                avatarView.setBorderColor(colorCustomization.getCardColor(true));
            } else {
                avatarView.setBorderColor(colorCustomization.u());
            }

        } else {
            // An alpha of 25 out of 255 makes the fill roughly a 10 percent tint of the text
            // color.
            avatarView.setFillColor(ColorUtils.setAlphaComponent(colorCustomization.textColor(), 25));
            avatarView.setBorderColor(colorCustomization.getCardColor(isSpam));
        }


        // This can still be null if the phone state has no number; ContactPhotoTask then skips the
        // lookup.
        if(phoneNumber == null) phoneNumber = CalldoradoApplication.getInstance(context).getPhoneStateData().phoneNumber;
        avatarView.setVisibility(View.VISIBLE);

        // Spam callers never get a contact photo, and onPostExecute also does nothing for them.
        if (isSpam) {
            createSpamView();
        } else
                new ContactPhotoTask(context, phoneNumber).execute();
    }

    /**
     * Replaces the avatar with the fixed spam image and an overlaid border.
     */
    private void createSpamView() {
        DebugLog.debug("LzX", "createSpamView");
        CustomizationUtil.dpToPx(context, 10);
        final int size = CustomizationUtil.dpToPx(33, context);
        final CircleImageView avatarView = this.avatarView;

        ViewUtil.o(avatarView, 0, size);


        avatarView.setBorderOverlay(true);
        // The value 5 is passed as is, unlike the dp-converted constructor widths, and it
        // overrides the width chosen in createView.
        avatarView.setBorderWidth(5);
        avatarView.setImageResource(R.drawable.cdo_spam_avatar);
    }

    /**
     * Shows the initials of the given name, or a placeholder image when the name is unknown
     */
    private void setUnknownOrInitialsView(String name)
    {
        if (avatarView == null) return;
        DebugLog.debug("LzX", "setUnknownOrInitialsView");
        Context context = this.context;

        int padding = CustomizationUtil.dpToPx(context, 20);
        int textsize = 80;
        int dimension = 72;
        int fontSize = 26;

        // Defaults are 20 dp padding, an icon size of 80 without dp conversion, a 72 dp initials
        // box and a 26 dp font. State 1 changes these to 8 dp, 34 dp, 42 dp and 16 dp.
        if (state == 1) {
            padding = CustomizationUtil.dpToPx(context, 8);
            textsize = CustomizationUtil.dpToPx(34, context);
            fontSize = 16;
            dimension = 42;
        }

        final View myView;

        avatarView.setVisibility(View.VISIBLE);
        ColorCustomization cc = colorCustomization;
        int backgroundColor = 0;


        final String name1 = name;
        // The placeholder is used when the name is null, empty or only whitespace. It is also used
        // when the name equals, ignoring case, the unknown label, the alternate unknown label, or
        // the unknown label with punctuation stripped. For example, with the label "Unknown!", the
        // name "unknown" also matches.
        if (name1 == null || TextUtils.isEmpty(name1) ||
                TextUtils.getTrimmedLength(name1) == 0
                || (name1.equalsIgnoreCase(StringProvider
                .getInstance(context).unknownLabel))
                || (name1.equalsIgnoreCase(StringProvider
                .getInstance(context).alternateUnknownLabel)) || (
                name1.equalsIgnoreCase(StringProvider.getInstance(context)
                        .unknownLabel.replaceAll("\\p{P}", "")))) {
            DebugLog.debug("LzX", "Display unknown placeholder image");
            // State 5 shows a 50 dp ImageView with the unknown-avatar drawable; every other state
            // draws an SVG font icon.
            if (state == 5) {
                final ImageView iv = new ImageView(context);
                iv.setLayoutParams(new ViewGroup.LayoutParams(
                        CustomizationUtil.dpToPx(50,
                                context), CustomizationUtil.dpToPx(50
                        , context)));
                iv.setBackground(AppCompatResources.getDrawable(context,
                        R.drawable.cdo_unknown_avatar));

                myView = iv;
            } else {
                 final boolean isBlackAndWhiteTheme = cc.configs.getClientConfig().blackAndWhiteTheme;

                 final SvgFontView svgFontView = new SvgFontView(context, 2131296356);
                 int[] strokeColors = cc.q;
                 // A black-and-white theme takes the first stroke color. Otherwise the second is
                 // used, falling back to the first when the second is 0.
                 final int backColor = isBlackAndWhiteTheme ?
                         strokeColors[0] : (
                             strokeColors[1] != 0 ? strokeColors[1] : strokeColors[0]
                 );


                 svgFontView.setColor(backColor);
                 svgFontView.setSize(textsize);
                 svgFontView.setPadding(padding, padding, padding, padding);
                 myView = svgFontView;
            }

            // The background is the text color lightened with amount 0.2; see setBackgroundColor.
            backgroundColor = setBackgroundColor(colorCustomization.textColor(), 0.2F);

            ViewUtil.o(avatarView, backgroundColor,
                    CustomizationUtil.dpToPx(33, context));
            // Any exception while rendering leaves bm null, and setImageBitmap then receives null.
            Bitmap bm = null;
            try {
                myView.setDrawingCacheEnabled(true);
                // The placeholder view is never attached to a window. It is therefore measured
                // with UNSPECIFIED specs and laid out at its own measured size before its drawing
                // cache is copied.
                myView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                myView.layout(0, 0, myView.getMeasuredWidth(), myView.getMeasuredHeight());
                myView.buildDrawingCache(true);
                bm = Bitmap.createBitmap(myView.getDrawingCache());
                try {
                    myView.setDrawingCacheEnabled(false);
                } catch (final Exception ignored) {
                }
            } catch (final Exception ignored) {
            }

            try {
                avatarView.setImageBitmap(bm);

            } catch (final Exception ignored) {
            }

        } else {
            if (!TextUtils.isEmpty(name)) {
                DebugLog.debug("LzX", "Name NOT empty");
                String firstname = "";
                String lastname = "";
                // Only the first and last space-separated words count. "John Paul Doe" gives
                // firstname "John" and lastname ".Doe", while "Anna" gives "Anna" and "".
                final String[] myNameArr = name.split(" ");
                for (int i = 0; i < myNameArr.length; i++) {
                    if (myNameArr.length == 1) {
                        firstname = myNameArr[0];
                        lastname = "";
                    } else {
                        firstname = myNameArr[0];
                        lastname = "." + myNameArr[myNameArr.length - 1];
                    }

                }
                DebugLog.debug("LzX", "Firstname: " + firstname);
                DebugLog.debug("LzX", "Lastname: " + lastname);
                int textColor;

                if(CalldoradoApplication.getInstance(context).configs.getClientConfig().useCustomColors()){
                    textColor = colorCustomization.textColor();
                } else {
                    textColor = colorCustomization.getCardColor(isSpam);
                }

                // This takes the first letter of firstname and the first two characters of
                // lastname, which are the dot and a letter. "John Doe" becomes "J.D", and "Anna"
                // becomes "A".
                final String initials = (TextUtils.isEmpty(firstname) ? "" : firstname.substring(0, 1))
                        + (TextUtils.isEmpty(lastname) ? "" : lastname.substring(0, 2));
                final InitialsDrawable.InitialsDrawableBuilder builder =
                        new InitialsDrawable.InitialsDrawableBuilder();
                // The builder is first given defaults, then most of them are overwritten with the
                // sizes, colors, bold flag and initials chosen above.
                builder.text = "";
                builder.color = Color.GRAY;
                builder.textColor = Color.WHITE;
                builder.width = -1;
                builder.height = -1;
                builder.shape = new RectShape();
                builder.font = Typeface.create("sans-serif-light", Typeface.NORMAL);
                builder.fontSize = -1;
                builder.isBold = false;
                builder.width = CustomizationUtil.dpToPx(dimension, context);
                builder.height = CustomizationUtil.dpToPx(dimension, context);
                builder.textColor = textColor;
                builder.fontSize = CustomizationUtil.dpToPx(fontSize, context);
                builder.isBold = true;
                builder.shape = new RectShape();
                builder.color = 0;
                builder.text = initials;

                avatarView.setImageDrawable(new InitialsDrawable(builder));
                // The fill behind the initials follows the same custom-color switch as the text:
                // the card color for the spam flag, or the lightened text color.
                if(CalldoradoApplication.getInstance(context).configs.getClientConfig().useCustomColors()){
                    backgroundColor = colorCustomization.getCardColor(isSpam);
                } else {
                    backgroundColor = setBackgroundColor(colorCustomization.textColor(), 0.2F);
                }

                avatarView.setFillColor(backgroundColor);

            }
        }
    }

    /**
     * This only computes a color. Hue and saturation are kept, and the HSV value becomes 1 - (1 -
     * v) * amount. With amount 0.2, v = 0.5 becomes 0.9 and black (v = 0) becomes 0.8, a light
     * gray.
     */
    private int setBackgroundColor(int RGBValues, float amount) {

        float[] hsv = new float[3];
        android.graphics.Color.colorToHSV(RGBValues, hsv);
        hsv[2] = 1.0F - (1.0F - hsv[2]) * amount;
        return Color.HSVToColor(hsv);
    }

    // Loads the contact photo off the main thread
    public class ContactPhotoTask extends AsyncTask<Void, Void, Bitmap> {
        /**
         * Captured when the task is created, so later changes to the outer phoneNumber do not
         * affect this lookup.
         */
        public final String phoneNumber;
        public final Context context;
        /**
         * Written in doInBackground and read in onPostExecute, where Picasso loads from it.
         */
        public Uri photoUri;
        public Bitmap photo;

        public ContactPhotoTask(Context context, String phoneNumber) {
            this.context = context;
            this.phoneNumber = phoneNumber;
        }

        @Override
        public final Bitmap doInBackground(Void... voids) {
            final Context context = SearchResultBinder.this.context;
            Uri rawContactPhotoUri = null;

            // The lookup runs only with READ_CONTACTS granted and a non-empty number; otherwise
            // photoUri stays null and the result is null.
            if (PermissionUtil.hasPermission(context,
                    "android.permission.READ_CONTACTS") && phoneNumber != null &&
                    !phoneNumber.isEmpty()) {

                ContactApi api = ContactApi.getInstance();
                ContactApi.c = null;
                api = ContactApi.getInstance();
                Contact contact = api.getContact(
                        context, this.phoneNumber
                );

                if (contact != null) {
                    final long rawContactId = contact.id;
                    // The Contacts URI is built from the contact's id, and
                    // openContactPhotoInputStream reads the photo through it.
                    final Uri contactUri = ContentUris.withAppendedId(
                            ContactsContract.Contacts.CONTENT_URI,
                            rawContactId
                    );
                    rawContactPhotoUri = contactUri;
                }

            }
            photoUri = rawContactPhotoUri;

            Bitmap bitmap = null;
            if (photoUri != null) {
                try {
                    DebugLog.debug("LzX", "context is null? " + (this.context == null)
                            + ",       Uti is null? " + (photoUri == null));
                    InputStream photoDataStream = ContactsContract.Contacts.
                            openContactPhotoInputStream(
                                    this.context.getContentResolver(),
                                    photoUri
                            );

                    // A contact without a photo yields a null stream, and decodeStream then
                    // returns null, so onPostExecute takes the initials fallback. A
                    // SQLiteException is swallowed, and photo stays null.
                    photo = BitmapFactory.decodeStream(photoDataStream);
                } catch (SQLiteException ignored) {
                }
                bitmap = photo;
            }
            return bitmap;
        }

        @Override
        public final void onPostExecute(Bitmap result)
        {
            final Bitmap bmp = result;
            final Context context = this.context;

            final CircleImageView avatarView = SearchResultBinder.this.avatarView;
            // Spam callers are skipped here because createSpamView has already set their avatar.
            if (!isSpam) {
                if (bmp != null && avatarView != null && context != null) {
                    DebugLog.debug("LzX", "Image bmp!=null, we have a contact image");

                    final Picasso picasso = Picasso.get();
                    // Picasso loads again from photoUri; the decoded bitmap only shows that a
                    // photo exists.
                    RequestCreator creator = picasso.load(photoUri);
                    // The image is resized to CustomizationUtil.dpToPx(context, 65) on both sides
                    // before it is placed in avatarView.
                    creator.resize(CustomizationUtil.dpToPx(context, 65),
                            CustomizationUtil.dpToPx(context, 65));
                    creator.centerCrop();
                    // The load outcome goes to a PicassoCallback that receives this task.
                    creator.into(avatarView, new PicassoCallback(this));
                } else {
                    // The listener, when one is set, is told of completion before the initials or
                    // placeholder are drawn.
                    if (listener != null) {
                        listener.onComplete();
                    }
                    DebugLog.debug("LzX", "Image not existent on contact, using initals");
                    setUnknownOrInitialsView(displayName);
                }
            }
        }
    }

    public interface ContactAvatarListener {
        void onViewReady(View view);
        void onComplete();
    }
}
