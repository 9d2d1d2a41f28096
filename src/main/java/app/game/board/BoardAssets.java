/*
 * Holds the board's textures, fonts and screen scale as static state, and loads image files into
 * them on demand. initActivity must run first: it keeps the activity and renderer and allocates
 * three large shared sheets. loadScene then allocates every other texture once, loads the parts
 * all scenes use plus those of the chosen scene, and registers textures and fonts with the
 * renderer. Most get...Region methods load their images at most once, guarded by a static flag,
 * and return a TextureRegion naming a rectangle and its column and row split. Images share
 * textures at fixed pixel offsets, so loaders whose rectangles overlap clear each other's flags to
 * force a reload.
 */
package app.game.board;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.WindowManager;

import java.util.Timer;

public final class BoardAssets {
    /**
     * Set by initActivity. Every loader below passes it to TextureLoader as the context for
     * reading image files, so nothing may load before initActivity has run.
     */
    public static GameActivity activity;
    /**
     * Copied from activity.renderer in initActivity. Its textures and fonts lists are where
     * initActivity and loadScene register what they allocate.
     */
    public static Renderer renderer;
    /**
     * A single Timer, created when the class is initialized and shared through this static field.
     */
    public static Timer timer = new Timer();

    // ----- shared texture sheets (aaaa/bbbb/) -----
    public static GlTexture atlasTexture = null;            // shared sheet: board, buttons, card parts
    /**
     * The chan table image at 0,0 (713x435) and the chan piece fill at 0,0 (1002x250) overlap
     * here, so getChanTableRegion and ensureChanPieces each clear the other's flag after loading.
     */
    public static GlTexture chanTableTexture = null;        // chan table + chan pieces
    public static GlTexture backgroundTexture = null;       // room background
    public static GlTexture chanCardDeckTexture = null;     // chan card deck 13x2
    public static GlTexture startGameTexture = null;        // "start game" logo

    // loaded flags
    public static boolean boardLoaded = false;
    /**
     * Cleared by ensureChanPieces, because its fill covers the table's top rows. The next
     * getChanTableRegion then reloads the table image.
     */
    public static boolean chanTableLoaded = false;
    public static boolean chanPieceLoaded = false;
    public static boolean backgroundLoaded = false;
    public static boolean chanCardDeckLoaded = false;

    /**
     * Guards loadScene's first pass, which allocates all textures other than the three sheets made
     * in initActivity. Lazy getters that write into those textures need that pass to have run.
     */
    public static boolean assetsLoaded = false;

    // ----- player textures -----
    public static GlTexture phomTexture;
    public static GlTexture playerTimeTexture;
    /**
     * Six 128x128 slots, allocated in loadScene. getLabelRegion reloads the slot given by its
     * position argument, so position must be 0..5.
     */
    public static GlTexture[] labelTextures = new GlTexture[6];
    public static GlTexture inviteTexture;
    public static GlTexture handClickTexture;

    public static GlTexture avatarTexture;
    public static GlTexture potTexture;
    public static GlTexture textLabelTexture;
    public static GlTexture activeIconTexture;
    public static GlTexture stopwatchTexture;
    public static TextFont alertFont;
    public static GlTexture alertFontTexture;

    public static GlTexture tableOwnerTexture;
    /**
     * Seven 128x128 slots, allocated in loadScene. Index i is paired with resultSlotOwners[i],
     * which records which result image the slot currently holds.
     */
    public static GlTexture[] resultTextures = new GlTexture[7];

    // ----- buttons -----
    public static GlTexture btnCenterLeftTexture;

    public static GlTexture dialogButtonTexture;
    public static GlTexture goldBoxTexture;
    public static GlTexture btnCenterTexture;
    public static GlTexture btnCenterRightTexture;
    public static GlTexture btnLeftTexture;
    public static GlTexture btnRightTexture;
    public static GlTexture ranksStripTexture;

    public static GlTexture lostTurnTexture;
    public static GlTexture sliderTexture;

    // ----- fonts -----
    public static GlTexture font32Texture;
    public static TextFont font32;          // Bold 32
    public static GlTexture font26Texture;
    public static TextFont font26;          // Bold 26
    public static GlTexture font22Texture;
    public static TextFont font22;          // Normal 22
    public static GlTexture font18Texture;
    public static TextFont font18;          // Bold 18

    // ----- screen -----
    public static int screenWidth;
    /**
     * Built by updateScreenScaleHorizontal or updateScreenScaleVertical from screenWidth, with 480
     * as the fixed short side.
     */
    public static ScreenScale screenScale;

    /**
     * Must precede loadScene and every getter, since they all read activity and write into the
     * sheets allocated here.
     */
    public static void initActivity(final GameActivity activity) {
        BoardAssets.activity = activity;
        BoardAssets.renderer = activity.renderer;

        // Only the first call allocates the 2048x1024 atlas, the 1024x512 chan table sheet and the
        // 1024x1024 background. Later calls, for example with a new activity, reuse the same
        // objects and the images already loaded into them.
        if (!baseLoaded) {
            BoardAssets.atlasTexture = new GlTexture(2048, 1024, TextureFormat.RGBA);
            BoardAssets.chanTableTexture = new GlTexture(1024, 512, TextureFormat.RGBA);
            BoardAssets.backgroundTexture = new GlTexture(1024, 1024, TextureFormat.RGBA);
        }
        // Registration runs on every call, even when baseLoaded skipped allocation, so each new
        // activity's renderer receives the existing sheets.
        activity.renderer.textures.add(BoardAssets.atlasTexture);
        activity.renderer.textures.add(BoardAssets.chanTableTexture);
        activity.renderer.textures.add(BoardAssets.backgroundTexture);
        // Set after the first allocation, so the three sheet fields are never replaced on later
        // calls.
        baseLoaded = true;
    }

    /** The countdown's stopwatch image and its bold 32 font. */
    public static void loadCountdown(Context context) {
        // TextureLoader's folder is static state, and getLabelRegion switches it to a different
        // folder. Every loader therefore sets it before loading.
        TextureLoader.setFolder("aaaa/bbbb/");
        BoardAssets.stopwatchTexture = new GlTexture(128, 128, TextureFormat.RGBA);
        // The fill rectangle, 101x111 at 0,0, is prepared before the image is loaded at the same
        // origin. getStopwatchRegion later reads 120x120 of this 128x128 texture.
        TextureLoader.fill(stopwatchTexture,new Dimension(101,111),0,0);
        TextureLoader.loadImage(stopwatchTexture, context, "stopwatch8888485948.png", 0, 0, 1, 1);

        BoardAssets.font32Texture = new GlTexture(512, 512, TextureFormat.RGBA);
        // The whole 512x512 texture is filled before TextFont is built on it. Bold 32 white glyphs
        // are drawn into it; it is registered with the renderer in loadScene.
        TextureLoader.fill(BoardAssets.font32Texture, new Dimension(512, 512), 0, 0);
        BoardAssets.font32 = new TextFont(BoardAssets.font32Texture,
                Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 32, Color.WHITE);
    }

    /**
     * Prepares the assets for one scene. sceneIndex picks the scene-specific images: 1 the card
     * deck and mark, 0 the card background, numbers and types, 2 the chan deck and its overlays,
     * any other value the chan pieces and board. When animationOnly is true, the minus and plus
     * buttons, slider and scroll screen are loaded too. Each call also resets the result slots and
     * registers every texture and font with activity's renderer.
     */
    public static void loadScene(final GameActivity activity, final int sceneIndex,
                                 final boolean animationOnly) {
        // Allocation and the common loads run only on the first call. Scene-specific loads below
        // run on every call but skip parts whose flags are already set.
        if (!assetsLoaded) {
            TextureLoader.setFolder("aaaa/bbbb/");
            // Used by FontLoader.load for alert.ttf further down.
            FontLoader.setFolder("font/");

            // Most of these textures start empty here and are filled later by a lazy getter.
            // Calling one of those getters before this pass has run would find its texture field
            // still null.
            BoardAssets.chanCardDeckTexture = new GlTexture(512, 512, TextureFormat.RGBA);
            BoardAssets.startGameTexture = new GlTexture(512, 512, TextureFormat.RGBA);

            BoardAssets.lostTurnTexture = new GlTexture(64, 64, TextureFormat.RGBA);

            BoardAssets.phomTexture = new GlTexture(128, 64, TextureFormat.RGBA);

            BoardAssets.xemNocTexture = new GlTexture(128, 128, TextureFormat.RGBA);
            BoardAssets.xemGaTexture = new GlTexture(128, 128, TextureFormat.RGBA);
            BoardAssets.thongBaoChanTexture = new GlTexture(512, 256, TextureFormat.RGBA);
            BoardAssets.doiChiuTexture = new GlTexture(256, 128, TextureFormat.RGBA);
            BoardAssets.danhSaiTexture = new GlTexture(64, 64, TextureFormat.RGBA);
            BoardAssets.diaNocTexture = new GlTexture(128, 128, TextureFormat.RGBA);
            BoardAssets.soNocTexture = new GlTexture(64, 64, TextureFormat.RGBA);

            BoardAssets.ranksStripTexture = new GlTexture(128,16, TextureFormat.RGBA);
            BoardAssets.textLabelTexture = new GlTexture(128,32,TextureFormat.RGBA);

            BoardAssets.activeIconTexture = new GlTexture(128, 128, TextureFormat.RGBA);
            // activeIcon, the stopwatch (through loadCountdown) and the pot pieces load eagerly
            // here. Their getters have no loaded flag and just return regions.
            TextureLoader.fill(activeIconTexture,new Dimension(121,121),0,0);
            TextureLoader.loadImage(activeIconTexture, activity, "active_icon8888485948.png", 0, 0, 1, 1);

            loadCountdown(activity);

            BoardAssets.potTexture = new GlTexture(32, 32, TextureFormat.RGBA);
            // The pot texture gets three images side by side: left at x 0, center at x 11, right
            // at x 15. getPotLeftRegion, getPotCenterRegion and getPotRightRegion cut exactly
            // those columns.
            TextureLoader.fill(potTexture,new Dimension(31,31),0,0);
            TextureLoader.loadImage(potTexture, activity, "pot_left_bg8888485948.png", 0, 0, 1, 1);
            TextureLoader.loadImage(potTexture, activity, "pot_center_bg8888485948.png", 11, 0, 1, 1);
            TextureLoader.loadImage(potTexture, activity, "pot_right_bg8888485948.png", 15, 0, 1, 1);

            TextureLoader.setFolder("aaaa/bbbb/");
            BoardAssets.dialogButtonTexture = new GlTexture(256, 64, TextureFormat.RGBA);
            TextureLoader.loadImage(dialogButtonTexture,BoardAssets.activity, "btn_dialog_normal8888485948.png",0,0,1,1);
            // The pressed image sits at x 117, beside the normal one at x 0, within this 256x64
            // texture.
            TextureLoader.loadImage(dialogButtonTexture,BoardAssets.activity, "btn_dialog_clicked8888485948.png",117,0,1,1);

            BoardAssets.avatarTexture = new GlTexture(256,128,TextureFormat.RGBA);

            // Every label slot must exist before the registration loop below and before
            // getLabelRegion clears a slot's items.
            for (int i = 0; i < labelTextures.length; i++) {
                BoardAssets.labelTextures[i] = new GlTexture(128, 128, TextureFormat.RGBA);
            }

            BoardAssets.playerTimeTexture = new GlTexture(128, 128, TextureFormat.RGBA);

            BoardAssets.inviteTexture = new GlTexture(64, 64, TextureFormat.RGBA);

            BoardAssets.handClickTexture = new GlTexture(128, 64, TextureFormat.RGBA);
            TextureLoader.loadImage(handClickTexture, activity, "hand_click8888485948.png", 0, 0, 1, 1);
            TextureLoader.loadImage(handClickTexture, activity, "circle8888485948.png", 61, 0, 1, 1);

            BoardAssets.tableOwnerTexture = new GlTexture(32, 32, TextureFormat.RGBA);

            BoardAssets.btnCenterTexture = new GlTexture(256,64,TextureFormat.RGBA);
            BoardAssets.btnCenterLeftTexture = new GlTexture(256,64,TextureFormat.RGBA);
            BoardAssets.btnCenterRightTexture = new GlTexture(256,64,TextureFormat.RGBA);

            BoardAssets.btnLeftTexture = new GlTexture(256,64,TextureFormat.RGBA);
            BoardAssets.btnRightTexture = new GlTexture(256,64,TextureFormat.RGBA);

            BoardAssets.sliderTexture = new GlTexture(64, 64, TextureFormat.RGBA);

            BoardAssets.goldBoxTexture = new GlTexture(256, 64, TextureFormat.RGBA);

            // Allocates all seven result slots up front. getResultRegion only reloads them and
            // never allocates.
            for (int i = 0; i < resultTextures.length; i++) {
                BoardAssets.resultTextures[i] = new GlTexture(128, 128, TextureFormat.RGBA);
            }

            BoardAssets.font18Texture = new GlTexture(256, 256, TextureFormat.RGBA);
            TextureLoader.fill(BoardAssets.font18Texture, new Dimension(256, 256), 0, 0);
            BoardAssets.font18 = new TextFont(BoardAssets.font18Texture, Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 18, Color.WHITE);

            BoardAssets.font22Texture = new GlTexture(256, 256, TextureFormat.RGBA);
            TextureLoader.fill(BoardAssets.font22Texture, new Dimension(256, 256), 0, 0);
            BoardAssets.font22 = new TextFont(BoardAssets.font22Texture, Typeface.create(Typeface.DEFAULT, Typeface.NORMAL), 22, Color.WHITE);

            BoardAssets.font26Texture = new GlTexture(512, 512, TextureFormat.RGBA);
            TextureLoader.fill(BoardAssets.font26Texture, new Dimension(512, 512), 0, 0);
            BoardAssets.font26 = new TextFont(BoardAssets.font26Texture,
                    Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 26, Color.WHITE);

            BoardAssets.alertFontTexture = new GlTexture(512, 512, TextureFormat.RGBA);
            TextureLoader.fill(BoardAssets.alertFontTexture, new Dimension(512, 512), 0, 0);
            // Unlike the Typeface-based fonts above, this one is read by FontLoader from the
            // "font/" folder set earlier.
            BoardAssets.alertFont = FontLoader.load(alertFontTexture, BoardAssets.activity, "alert.ttf");

            // These nine common loads write into the atlas and goldBoxTexture at rectangles
            // outside every scene-specific area, so the scene branch below does not clear their
            // flags.
            ensureOkButton();
            ensureCancelButton();
            ensurePlayerFrames();
            ensureBackButton();
            ensureChatButton();
            ensureSettingButton();
            ensureCoin();
            // Called here only for its loading side effect; the returned region is discarded. The
            // payment button loaded next goes into the same goldBoxTexture, at x 128, to the right
            // of the two gold box images.
            getGoldBoxRegion();
            ensurePaymentButton();
            assetsLoaded = true;
        }

        // Scene 1 loads the deck before the mark. A deck load clears markLoaded, and the mark must
        // then be written back over the deck's cell at 279,500.
        if (sceneIndex == 1) {
            ensureCardDeck();
            ensureMark();
        } else if (sceneIndex == 0) {
            ensureCardBg();
            ensureCardNumbers();
            ensureCardType();
        }
        else if (sceneIndex == 2) {
            ensureXemButtons();
            ensureChanCardDeck();
            ensureNotifications();
            ensureDiaAndSo();
        }else {
            ensureChanPieces();
            ensureBoard();
        }

        // These four loaders write into the atlas at y 800 and above and at x 1300, clear of the
        // scene areas.
        if (animationOnly) {
            ensureMinusButton();
            ensurePlusButton();
            ensureSlider();
            ensureScrollScreen();
        }

        // Every slot is marked free on each call, so the first getResultRegion for any index after
        // a scene change reloads its image.
        for (int i = 0; i < resultSlotOwners.length; i++) {
            resultSlotOwners[i] = -1;
        }

        // The registration below runs on every call, including after the first pass, so a renderer
        // replaced since the last scene still receives every texture and font.
        activity.renderer.textures.add(BoardAssets.startGameTexture);
        activity.renderer.textures.add(BoardAssets.chanCardDeckTexture);

        activity.renderer.textures.add(BoardAssets.lostTurnTexture);

        activity.renderer.textures.add(BoardAssets.phomTexture);
        activity.renderer.textures.add(BoardAssets.xemNocTexture);
        activity.renderer.textures.add(BoardAssets.xemGaTexture);
        activity.renderer.textures.add(BoardAssets.thongBaoChanTexture);
        activity.renderer.textures.add(BoardAssets.doiChiuTexture);
        activity.renderer.textures.add(BoardAssets.danhSaiTexture);
        activity.renderer.textures.add(BoardAssets.diaNocTexture);
        activity.renderer.textures.add(BoardAssets.soNocTexture);

        activity.renderer.textures.add(BoardAssets.btnCenterTexture);
        activity.renderer.textures.add(BoardAssets.btnCenterLeftTexture);
        activity.renderer.textures.add(BoardAssets.btnCenterRightTexture);
        activity.renderer.textures.add(BoardAssets.btnLeftTexture);
        activity.renderer.textures.add(BoardAssets.btnRightTexture);

        activity.renderer.textures.add(BoardAssets.ranksStripTexture);
        activity.renderer.textures.add(BoardAssets.textLabelTexture);
        activity.renderer.textures.add(BoardAssets.activeIconTexture);
        activity.renderer.textures.add(BoardAssets.stopwatchTexture);
        activity.renderer.textures.add(BoardAssets.potTexture);
        activity.renderer.textures.add(BoardAssets.avatarTexture);

        for (GlTexture labelTexture : labelTextures) {
            activity.renderer.textures.add(labelTexture);
        }

        activity.renderer.textures.add(BoardAssets.playerTimeTexture);

        activity.renderer.textures.add(BoardAssets.inviteTexture);
        activity.renderer.textures.add(BoardAssets.handClickTexture);
        activity.renderer.textures.add(BoardAssets.tableOwnerTexture);
        activity.renderer.textures.add(BoardAssets.sliderTexture);
        activity.renderer.textures.add(BoardAssets.goldBoxTexture);
        activity.renderer.textures.add(BoardAssets.dialogButtonTexture);

        for (GlTexture resultTexture : resultTextures) {
            activity.renderer.textures.add(resultTexture);
        }

        activity.renderer.textures.add(BoardAssets.font18Texture);
        activity.renderer.fonts.add(BoardAssets.font18);
        activity.renderer.textures.add(BoardAssets.font22Texture);
        activity.renderer.fonts.add(BoardAssets.font22);
        activity.renderer.textures.add(BoardAssets.font32Texture);
        activity.renderer.fonts.add(BoardAssets.font32);
        activity.renderer.textures.add(BoardAssets.font26Texture);
        activity.renderer.fonts.add(BoardAssets.font26);
        activity.renderer.textures.add(BoardAssets.alertFontTexture);
        activity.renderer.fonts.add(BoardAssets.alertFont);

        // Runs on every call, after the textures and fonts are registered.
        SoundBank.loadCommonSounds(activity);
    }

    /**
     * Reloads slot position (0..5) from the file name plus the common suffix, in the "22222/"
     * folder, on every call. There is no loaded flag, so two calls with the same position and
     * different names leave only the second image. The returned region is the top-left 80x80 of
     * the 128x128 slot.
     */
    public static TextureRegion getLabelRegion(String fileName, int position) {
        TextureLoader.setFolder("22222/");
        SpriteFrame spriteFrame = labelTextures[position];
        // The slot's items are cleared and it is marked dirty before the new image is loaded, the
        // same sequence getResultRegion uses when it reuses a slot.
        spriteFrame.items.clear();
        spriteFrame.dirty = true;

        // String concatenation builds the full name; for example "abc" becomes "abc" followed by
        // the suffix, ready for loadImage.
        fileName += "8888485948.png";

        TextureLoader.loadImage(labelTextures[position], activity, fileName, 0, 0, 1, 1);

        return new TextureRegion(labelTextures[position], 0, 0, 80, 80, 1, 1);
    }

    /**
     * Loads the 713x435 table image at 0,0 of the chan sheet on first use, or again after
     * ensureChanPieces has written over it.
     */
    public static TextureRegion getChanTableRegion() {
        if (!chanTableLoaded) {
            TextureLoader.setFolder("aaaa/bbbb/");
            TextureLoader.loadImage(BoardAssets.chanTableTexture, activity, "chan_table8888485948.png", 0, 0, 1, 1);
            chanTableLoaded = true;
            // The table image covers the chan piece area at the top-left of the same sheet, so the
            // pieces must be reloaded before they are next drawn.
            chanPieceLoaded = false;
        }
        // Always returns the 713x435 rectangle at 0,0, whether or not this call loaded it.
        return new TextureRegion(BoardAssets.chanTableTexture, 0, 0, 713, 435, 1, 1);
    }

    /**
     * The background image occupies 640x960 at 0,0. ensureBoard writes a separate image into this
     * texture at x 700, to the right of that rectangle, so it never forces a reload here.
     */
    public static TextureRegion getBackgroundRegion() {
        if (!backgroundLoaded) {
            TextureLoader.setFolder("aaaa/bbbb/");
            TextureLoader.loadImage(BoardAssets.backgroundTexture, activity, "co_background8888485948.png", 0, 0, 1, 1);
            backgroundLoaded = true;
        }
        return new TextureRegion(BoardAssets.backgroundTexture, 0, 0, 640, 960, 1, 1);
    }


    public static boolean tableLoaded = false;

    /**
     * The table sits at 1300,300 in the atlas, directly below the scroll screen's 300 rows at
     * 1300,0. Its 713x435 rectangle reaches x 2013 and y 735, inside the 2048x1024 atlas, and
     * overlaps no loader that clears this flag.
     */
    public static TextureRegion getTableRegion() {
        if (!tableLoaded) {
            TextureLoader.setFolder("aaaa/bbbb/");
            TextureLoader.loadImage(BoardAssets.atlasTexture, activity, "table8888485948.png", 1300, 300, 1, 1);
            tableLoaded = true;
        }

        return new TextureRegion(BoardAssets.atlasTexture, 1300, 300, 713, 435, 1, 1);
    }

    public static boolean lostTurnLoaded;
    /**
     * The fill is 49x49 and the region 48x48, both in the 64x64 texture allocated in loadScene.
     */
    public static TextureRegion getLostTurnRegion() {
        if (!lostTurnLoaded) {
            TextureLoader.setFolder("aaaa/bbbb/");
            TextureLoader.fill(BoardAssets.lostTurnTexture, new Dimension(49,49), 0, 0);
            TextureLoader.loadImage(BoardAssets.lostTurnTexture, activity, "lostturn8888485948.png", 0, 0, 1, 1);

            lostTurnLoaded = true;
        }
        return new TextureRegion(BoardAssets.lostTurnTexture, 0, 0, 48, 48, 1, 1);
    }

    // =================================================================
    // card decks and boards
    // =================================================================

    // ----- scene 1 -----
    public static boolean cardDeckLoaded = false;
    /**
     * Used by scene 1 and getCardDeckRegion. The 13 and 5 passed to loadImage match the 13x5 split
     * of the returned region.
     */
    private static void ensureCardDeck() {
        if (!cardDeckLoaded) {
            TextureLoader.setFolder("aaaa/bbbb/");
            TextureLoader.loadImage(BoardAssets.atlasTexture, activity, "card_deck8888485948.png", 0, 0, 13, 5);
            cardDeckLoaded = true;
            // The card deck region, 1209x625 from 0,0, covers the board's 1100x600 fill area and
            // the mark, so both are marked for reload before they are drawn again.
            boardLoaded = false;
            markLoaded = false;
        }
    }
    /**
     * The chan deck has its own 512x512 texture, so unlike the atlas parts it clears no other
     * flag.
     */
    private static void ensureChanCardDeck() {
        if (!chanCardDeckLoaded) {
            TextureLoader.setFolder("aaaa/bbbb/");
            TextureLoader.loadImage(BoardAssets.chanCardDeckTexture, activity, "chan_card_deck8888485948.png", 0, 0, 13, 2);
            chanCardDeckLoaded = true;
        }
    }


    /**
     * The region covers the full 13x5 grid, so a frame index selects one card cell.
     */
    public static TextureRegion getCardDeckRegion() {
        ensureCardDeck();
        return new TextureRegion(BoardAssets.atlasTexture, 0, 0, 1209, 625, 13, 5);
    }

    /**
     * 494/13 = 38 columns wide and 304/2 = 152 rows tall per cell, in two rows of thirteen.
     */
    public static TextureRegion getChanCardDeckRegion() {
        ensureChanCardDeck();
        return new TextureRegion(BoardAssets.chanCardDeckTexture, 0, 0, 494, 304, 13, 2);
    }

    /**
     * Writes three images into the chan sheet: an 8x2 grid at 0,0, one image at x 650 and one at x
     * 910. The fill spans 1002x250, so all three lie inside it.
     */
    private static void ensureChanPieces() {
        if (!chanPieceLoaded) {
            TextureLoader.setFolder("aaaa/bbbb/");
            // The fill starts at 0,0 and so covers the top-left of the table image as well.
            TextureLoader.fill(BoardAssets.chanTableTexture, new Dimension(1002, 250), 0, 0);
            TextureLoader.loadImage(BoardAssets.chanTableTexture, activity, "ccpiece8888485948.png", 0, 0, 8, 2);
            TextureLoader.loadImage(BoardAssets.chanTableTexture, activity, "chieutuong8888485948.png", 650, 0, 1, 1);
            TextureLoader.loadImage(BoardAssets.chanTableTexture, activity, "trangthai_quananduoc8888485948.png", 910, 0, 1, 1);
            chanPieceLoaded = true;
            // the chan table shares this texture and must be reloaded
            chanTableLoaded = false;
        }
    }

    /**
     * Besides the atlas, this loader writes into backgroundTexture at x 700 and into
     * startGameTexture. Both must already exist: the first is made by initActivity, the second by
     * loadScene's first pass.
     */
    private static void ensureBoard() {
        if (!boardLoaded) {
            TextureLoader.setFolder("aaaa/bbbb/");
            // The 1100x600 fill at 0,0 covers the card deck rectangle's top-left and the mark at
            // 279,500, which is why both flags are cleared below.
            TextureLoader.fill(BoardAssets.atlasTexture, new Dimension(1100, 600), 0, 0);
            TextureLoader.loadImage(BoardAssets.atlasTexture, activity, "ccboard8888485948.png", 0, 0, 1, 1);
            // The same image is loaded twice, at x 600 and x 813, forming the two frames of
            // getCoButtonRegion: 426/2 = 213, and 600 + 213 = 813.
            TextureLoader.loadImage(BoardAssets.atlasTexture, activity, "co_button8888485948.png", 600, 0, 1, 1);
            TextureLoader.loadImage(BoardAssets.atlasTexture, activity, "co_button8888485948.png", 813, 0, 1, 1);
            TextureLoader.loadImage(BoardAssets.atlasTexture, activity, "cochonquan8888485948.png", 600, 100, 1, 1);
            TextureLoader.loadImage(BoardAssets.atlasTexture, activity, "nuocdi8888485948.png", 700, 100, 1, 1);
            TextureLoader.loadImage(BoardAssets.atlasTexture, activity, "nuocvuadi8888485948.png", 800, 100, 1, 1);
            TextureLoader.loadImage(BoardAssets.atlasTexture, activity, "bg_tienban8888485948.png", 600, 200, 1, 1);
            TextureLoader.loadImage(BoardAssets.atlasTexture, activity, "bg_thoigian8888485948.png", 800, 200, 1, 1);
            TextureLoader.loadImage(BoardAssets.atlasTexture, activity, "btn_xinhoa_normal8888485948.png", 900, 200, 1, 1);
            TextureLoader.loadImage(BoardAssets.atlasTexture, activity, "btn_xinhoa_pressed8888485948.png", 962, 200, 1, 1);
            TextureLoader.loadImage(BoardAssets.atlasTexture, activity, "btn_xinthua_normal8888485948.png", 900, 100, 1, 1);
            TextureLoader.loadImage(BoardAssets.atlasTexture, activity, "btn_xinthua_pressed8888485948.png", 962, 100, 1, 1);
            // Loaded into the background texture at x 700, right of the 640-wide background image,
            // so backgroundLoaded stays valid.
            TextureLoader.loadImage(backgroundTexture, activity, "hoa8888485948.png", 700, 0, 1, 1);
            // startGameTexture is not registered with the renderer until loadScene's registration
            // step.
            TextureLoader.loadImage(startGameTexture, activity, "co_batdauchoi8888485948.png", 0, 0, 1, 1);
            boardLoaded = true;
            // the card deck and the mark share this area of the atlas and must be reloaded
            cardDeckLoaded = false;
            markLoaded = false;
        }
    }

    /**
     * The board region is 500x594 at the atlas origin, inside the 1100x600 area this loader fills.
     */
    public static TextureRegion getBoardRegion() { ensureBoard(); return new TextureRegion(atlasTexture, 0, 0, 500, 594, 1, 1); }
    /**
     * Returns the image loaded at x 910 of the chan sheet, 90x90.
     */
    public static TextureRegion getChanPieceRegion()      { ensureChanPieces(); return new TextureRegion(chanTableTexture, 910, 0,   90,  90, 1, 1); }
    /**
     * Returns the image loaded at x 650, 257x247, which ends at x 907, just before the one at 910.
     */
    public static TextureRegion getChanHighlightRegion()  { ensureChanPieces(); return new TextureRegion(chanTableTexture, 650, 0,  257, 247, 1, 1); }

    public static TextureRegion getFlowerRegion()         { ensureBoard(); return new TextureRegion(backgroundTexture, 700, 0, 275, 253, 1, 1); }
    /**
     * startGameTexture only receives an image through ensureBoard, so this getter calls it even
     * though the region is outside the atlas.
     */
    public static TextureRegion getStartGameRegion()      { ensureBoard(); return new TextureRegion(startGameTexture, 0, 0, 506, 476, 1, 1); }

    /**
     * 124/2 = 62 per frame, matching the pressed image loaded at 962 = 900 + 62.
     * getXinThuaButtonRegion uses the same layout on the row at y 100.
     */
    public static TextureRegion getXinHoaButtonRegion()   { ensureBoard(); return new TextureRegion(atlasTexture, 900, 200, 124, 47, 2, 1); }
    public static TextureRegion getXinThuaButtonRegion()  { ensureBoard(); return new TextureRegion(atlasTexture, 900, 100, 124, 47, 2, 1); }
    public static TextureRegion getTienBanRegion()        { ensureBoard(); return new TextureRegion(atlasTexture, 600, 200, 130, 30, 1, 1); }
    /**
     * A 20x30 cut from inside the image loaded at 600,200, whose own region spans x 600 to 730.
     */
    public static TextureRegion getTimeIconRegion()       { ensureBoard(); return new TextureRegion(atlasTexture, 655, 200, 20, 30, 1, 1); }
    public static TextureRegion getTimeRegion()           { ensureBoard(); return new TextureRegion(atlasTexture, 800, 200, 78, 27, 1, 1); }
    public static TextureRegion getCoChonQuanRegion()     { ensureBoard(); return new TextureRegion(atlasTexture, 600, 100, 80, 80, 1, 1); }
    public static TextureRegion getNuocVuaDiRegion()      { ensureBoard(); return new TextureRegion(atlasTexture, 800, 100, 80, 80, 1, 1); }
    public static TextureRegion getNuocDiRegion()         { ensureBoard(); return new TextureRegion(atlasTexture, 700, 100, 27, 27, 1, 1); }
    /**
     * Two 213-wide frames: the images loaded at x 600 and x 813.
     */
    public static TextureRegion getCoButtonRegion()       { ensureBoard(); return new TextureRegion(atlasTexture, 600, 0, 426, 76, 2, 1); }

    /**
     * 624/8 = 78 and 156/2 = 78, so each of the 16 cells from the 8x2 load at 0,0 is 78x78.
     */
    public static TextureRegion getChanCardsRegion() {
        ensureChanPieces();
        return new TextureRegion(chanTableTexture, 0, 0, 624, 156, 8, 2);
    }

    // ----- card background (atlas x=0, y=630) -----
    public static boolean cardBgLoaded = false;
    /**
     * The card background occupies 0,630 of the atlas, below the board and deck rows.
     */
    private static void ensureCardBg() {
        if (!cardBgLoaded) {
            TextureLoader.setFolder("aaaa/bbbb/");
            // The fill starts one row above the image, at y 629, and is 446x104. The region below
            // trims 2 pixels from each side: 444/6 = 74 wide and 102 tall per frame.
            TextureLoader.fill(atlasTexture, new Dimension(446, 104), 0, 629);
            TextureLoader.loadImage(atlasTexture, activity, "card_bg8888485948.png", 0, 630, 6, 1);
            cardBgLoaded = true;
        }
    }
    public static TextureRegion getCardBgRegion() { ensureCardBg(); return new TextureRegion(atlasTexture, 0, 630, 446 - 2, 104 - 2, 6, 1); }

    // ----- card numbers (atlas x=450, y=630; black row then red row) -----
    public static boolean cardNumbersLoaded = false;
    /**
     * The black row loads at y 630 and the red row at y 655. The region is 50 tall split into two
     * rows, so each row is 25 and 630 + 25 = 655.
     */
    private static void ensureCardNumbers() { if (!cardNumbersLoaded) { TextureLoader.setFolder("aaaa/bbbb/"); TextureLoader.fill(atlasTexture,new Dimension(457,52),449,629); TextureLoader.loadImage(atlasTexture, activity, "card_black_number8888485948.png", 450, 630, 13, 1); TextureLoader.loadImage(atlasTexture, activity, "card_red_number8888485948.png", 450, 655, 13, 1); cardNumbersLoaded = true; } }
    /**
     * 455/13 = 35 per column, giving 13 card numbers in each of the two rows.
     */
    public static TextureRegion getCardNumbersRegion() { ensureCardNumbers(); return new TextureRegion(atlasTexture, 450, 630 , 457 - 2, 50, 13, 2); }

    // ----- card types (atlas x=450, y=690; 4 frames) -----
    public static boolean cardTypeLoaded = false;
    /**
     * Lies at y 690 from x 450, below the number rows that end at y 680.
     */
    private static void ensureCardType() { if (!cardTypeLoaded) { TextureLoader.setFolder("aaaa/bbbb/"); TextureLoader.fill(atlasTexture,new Dimension(258,62),449,689); TextureLoader.loadImage(atlasTexture, activity, "card_type8888485948.png", 450, 690, 4, 1); cardTypeLoaded = true; } }
    /**
     * 256/4 = 64 wide and 60 tall per card type frame.
     */
    public static TextureRegion getCardTypeRegion() { ensureCardType(); return new TextureRegion(atlasTexture, 450, 690, 258 - 2, 62 - 2, 4, 1); }

    // ----- mark (atlas x=279, y=500) -----
    public static boolean markLoaded = false;
    /**
     * The mark's rectangle at 279,500, 93x125, lies inside the card deck region and is exactly one
     * deck cell (1209/13 = 93, 625/5 = 125). It also overlaps the board fill. In scene 1,
     * loadScene loads it after the deck; loading the deck or the board marks it for reload.
     */
    private static void ensureMark() {
        if (!markLoaded) {
            TextureLoader.setFolder("aaaa/bbbb/");
            TextureLoader.loadImage(atlasTexture, activity, "mark8888485948.png", 279, 500, 1, 1);
            markLoaded = true;
        }
    }
    /**
     * Returns the 93x125 rectangle the mark was loaded into. The deck and board loaders clear
     * markLoaded, so this call reloads it if either ran last.
     */
    public static TextureRegion getMarkRegion() { ensureMark(); return new TextureRegion(atlasTexture, 279, 500, 93, 125, 1, 1); }

    // ----- scene 2 -----
    public static GlTexture thongBaoChanTexture = null;
    public static GlTexture doiChiuTexture = null;
    public static GlTexture danhSaiTexture = null;
    public static boolean notificationsLoaded = false;
    /**
     * Each of the three images has its own texture, so only this flag guards them and no other
     * loader clears it.
     */
    private static void ensureNotifications() {
        if (!notificationsLoaded) {
            TextureLoader.setFolder("aaaa/bbbb/");
            // The fill is 290x210; getThongBaoRegion trims it to 283x206 (290 - 7, 210 - 4).
            TextureLoader.fill(thongBaoChanTexture,new Dimension(290,210),0,0); TextureLoader.loadImage(thongBaoChanTexture, activity, "thong_bao_chan8888485948.png", 0, 0, 1, 1);
            TextureLoader.fill(doiChiuTexture,new Dimension(205,70),0,0); TextureLoader.loadImage(doiChiuTexture, activity, "doi_chiu8888485948.png", 0, 0, 1, 1);
            TextureLoader.fill(danhSaiTexture,new Dimension(64,64),0,0); TextureLoader.loadImage(danhSaiTexture, activity, "danh_sai8888485948.png", 0, 0, 1, 1);
            notificationsLoaded = true;
        }
    }
    /**
     * The subtractions give the region sizes, e.g. 205 - 3 = 202 and 70 - 5 = 65 for the doiChiu
     * region.
     */
    public static TextureRegion getThongBaoRegion() { ensureNotifications(); return new TextureRegion(thongBaoChanTexture, 0, 0, 290 - 7, 210 - 4, 1, 1); }
    public static TextureRegion getDoiChiuRegion()  { ensureNotifications(); return new TextureRegion(doiChiuTexture, 0, 0, 205 - 3, 70 - 5, 1, 1); }
    public static TextureRegion getDanhSaiRegion()  { ensureNotifications(); return new TextureRegion(danhSaiTexture, 0, 0, 64 - 3, 64 - 3, 1, 1); }

    public static GlTexture diaNocTexture = null;
    public static GlTexture soNocTexture = null;
    public static boolean diaAndSoLoaded = false;
    /**
     * Loads two images into their own textures, each filled first at its full size.
     */
    private static void ensureDiaAndSo() {
        if (!diaAndSoLoaded) {
            TextureLoader.setFolder("aaaa/bbbb/");
            TextureLoader.fill(diaNocTexture,new Dimension(93,93),0,0); TextureLoader.loadImage(diaNocTexture, activity, "dia_noc8888485948.png", 0, 0, 1, 1);
            TextureLoader.fill(soNocTexture,new Dimension(51,51),0,0); TextureLoader.loadImage(soNocTexture, activity, "so_noc8888485948.png", 0, 0, 1, 1);
            diaAndSoLoaded = true;
        }
    }
    /**
     * 93 - 3 = 90 square for diaNoc; soNoc is 49x48 after trimming its 51x51 fill.
     */
    public static TextureRegion getDiaNocRegion() { ensureDiaAndSo(); return new TextureRegion(diaNocTexture, 0, 0, 93 - 3, 93 - 3, 1, 1); }
    public static TextureRegion getSoNocRegion()  { ensureDiaAndSo(); return new TextureRegion(soNocTexture, 0, 0, 51 - 2, 51 - 3, 1, 1); }


    public static GlTexture xemNocTexture = null;
    public static GlTexture xemGaTexture = null;
    public static boolean xemButtonsLoaded = false;
    /**
     * Both images are filled at 112x90 and then read back as 110x88.
     */
    private static void ensureXemButtons() {
        if (!xemButtonsLoaded) {
            TextureLoader.setFolder("aaaa/bbbb/");
            TextureLoader.fill(xemNocTexture,new Dimension(112,90),0,0); TextureLoader.loadImage(xemNocTexture, activity, "btn_xem_noc8888485948.png", 0, 0, 1, 1);
            TextureLoader.fill(xemGaTexture,new Dimension(112,90),0,0); TextureLoader.loadImage(xemGaTexture, activity, "btn_xem_ga8888485948.png", 0, 0, 1, 1);
            xemButtonsLoaded = true;
        }
    }
    /**
     * Both regions trim the 112x90 fill to 110x88 at the texture origin.
     */
    public static TextureRegion getXemNocRegion() { ensureXemButtons(); return new TextureRegion(xemNocTexture, 0, 0, 112 - 2, 90 - 2, 1, 1); }
    public static TextureRegion getXemGaRegion()  { ensureXemButtons(); return new TextureRegion(xemGaTexture, 0, 0, 112 - 2, 90 - 2, 1, 1); }

    // =================================================================
    // player
    // =================================================================

    public static boolean phomLoaded;
    /**
     * Three images load 20 pixels apart at x 0, 20 and 40, matching the region's 3x1 split: 60/3 =
     * 20.
     */
    public static TextureRegion getPhomRegion() {
        if(!phomLoaded){
            TextureLoader.setFolder("aaaa/bbbb/");

            TextureLoader.fill(BoardAssets.phomTexture,new Dimension(61,41),0,0);
            TextureLoader.loadImage(BoardAssets.phomTexture,activity,"phom_18888485948.png",0,0,1,1);
            TextureLoader.loadImage(BoardAssets.phomTexture,activity,"phom_28888485948.png",20,0,1,1);
            TextureLoader.loadImage(BoardAssets.phomTexture,activity,"phom_38888485948.png",40,0,1,1);

            phomLoaded = true;
        }
        // The region is 60x40 inside the 61x41 fill.
        return new TextureRegion(BoardAssets.phomTexture, 0, 0, 60, 40, 3, 1);
    }

    public static boolean avatarLoaded;
    /**
     * The fill is 140x123; the region below takes 139x122 of it at the origin.
     */
    public static TextureRegion getAvatarRegion() {
        if(!avatarLoaded){
            TextureLoader.setFolder("aaaa/bbbb/");

            TextureLoader.fill(BoardAssets.avatarTexture,new Dimension(140,123),0,0);

            TextureLoader.loadImage(BoardAssets.avatarTexture,activity,"bg_avatar8888485948.png",0,0,1,1);

            avatarLoaded = true;
        }
        return new TextureRegion(BoardAssets.avatarTexture, 0, 0, 139, 122, 1, 1);
    }

    // ----- player frames (3 frames) -----
    public static boolean playerFramesLoaded;
    /**
     * Player frames sit in the atlas at y 760, below the card types. Their fill from 0,759 ends at
     * x 418 and y 901, clear of the button row at y 920.
     */
    private static void ensurePlayerFrames() {
        if (!playerFramesLoaded) {
            TextureLoader.setFolder("aaaa/bbbb/");
            TextureLoader.fill(atlasTexture, new Dimension(418, 142), 0, 759);
            TextureLoader.loadImage(atlasTexture, activity, "player_frames8888485948.png", 0, 760, 3, 1);
            playerFramesLoaded = true;
        }
    }
    /** Player frame strip, 3 frames side by side. */
    public static TextureRegion getPlayerFramesRegion() {
        ensurePlayerFrames();
        // 417/3 = 139 per frame and 140 tall.
        return new TextureRegion(atlasTexture, 0, 760, 418 - 1, 142 - 2, 3, 1);
    }

    public static boolean playerTimeLoaded;
    /**
     * The image is read as one column split into three rows: 84/3 = 28 pixels each.
     */
    public static TextureRegion getPlayerTimeRegion() {
        if(!playerTimeLoaded){
            TextureLoader.setFolder("aaaa/bbbb/");

            TextureLoader.fill(BoardAssets.playerTimeTexture,new Dimension(127,85),0,0);
            TextureLoader.loadImage(BoardAssets.playerTimeTexture,activity,"player_time8888485948.png",0,0,1,1);

            playerTimeLoaded = true;
        }
        return new TextureRegion(BoardAssets.playerTimeTexture,0,0,127,84,1,3);
    }

    public static boolean inviteLoaded = false;
    /**
     * Loads into its own 64x64 texture. The 61x61 fill is read back as 60x60.
     */
    public static TextureRegion getInviteRegion() {
        if (!inviteLoaded){
            TextureLoader.setFolder("aaaa/bbbb/");

            TextureLoader.fill(BoardAssets.inviteTexture,new Dimension(61,61),0,0);

            TextureLoader.loadImage(BoardAssets.inviteTexture, activity, "invite8888485948.png", 0, 0, 1, 1);

            inviteLoaded = true;
        }
        return new TextureRegion(BoardAssets.inviteTexture, 0, 0, 60, 60, 1, 1);
    }

    public static boolean tableOwnerLoaded = false;
    /**
     * The 31x31 fill is read back as 30x30 from the 32x32 texture.
     */
    public static TextureRegion getTableOwnerRegion() {
        if (!tableOwnerLoaded){
            TextureLoader.setFolder("aaaa/bbbb/");

            TextureLoader.fill(BoardAssets.tableOwnerTexture,new Dimension(31,31),0,0);

            TextureLoader.loadImage(BoardAssets.tableOwnerTexture, activity, "table_owner8888485948.png", 0, 0, 1, 1);

            tableOwnerLoaded = true;
        }
        return new TextureRegion(BoardAssets.tableOwnerTexture, 0, 0, 30, 30, 1, 1);
    }

    // =================================================================
    // buttons
    // =================================================================
    public static boolean backButtonLoaded;
    /**
     * The back, setting and chat buttons share the atlas row at y 920, starting at x 0, 150 and
     * 300. Each button's pressed image is 58 to the right of its normal image.
     */
    private static void ensureBackButton() { if (!backButtonLoaded) { TextureLoader.setFolder("aaaa/bbbb/"); TextureLoader.fill(atlasTexture,new Dimension(117,47),0,919); TextureLoader.loadImage(atlasTexture, activity, "btn_back8888485948.png", 0, 920, 1, 1); TextureLoader.loadImage(atlasTexture, activity, "btn_back_pressed8888485948.png", 58, 920, 1, 1); backButtonLoaded = true; } }
    /**
     * 116/2 = 58 per frame, matching the pressed image at x 58. The height is 45 (46 - 1).
     */
    public static TextureRegion getBackButtonRegion() { ensureBackButton(); return new TextureRegion(atlasTexture, 0,  920,116,  46 - 1, 2, 1); }
    public static boolean settingButtonLoaded;
    /**
     * Same layout as the back button: the normal image at 150, the pressed at 208 = 150 + 58.
     */
    private static void ensureSettingButton() { if (!settingButtonLoaded) { TextureLoader.setFolder("aaaa/bbbb/"); TextureLoader.fill(atlasTexture,new Dimension(118,47),149,919); TextureLoader.loadImage(atlasTexture, activity, "setting8888485948.png", 150, 920, 1, 1); TextureLoader.loadImage(atlasTexture, activity, "setting_clicked8888485948.png", 208, 920, 1, 1); settingButtonLoaded = true; } }
    public static TextureRegion getSettingButtonRegion() { ensureSettingButton(); return new TextureRegion(atlasTexture, 150, 920, 116, 46 - 1, 2, 1); }
    public static boolean chatButtonLoaded;
    /**
     * Normal at 300, pressed at 358; getChatButtonRegion's two 58-wide frames cover both.
     */
    private static void ensureChatButton() { if (!chatButtonLoaded) { TextureLoader.setFolder("aaaa/bbbb/"); TextureLoader.fill(atlasTexture,new Dimension(118,47),299,919); TextureLoader.loadImage(atlasTexture, activity, "btn_chat8888485948.png", 300, 920, 1, 1); TextureLoader.loadImage(atlasTexture, activity, "btn_chat_pressed8888485948.png", 358, 920, 1, 1); chatButtonLoaded = true; } }
    public static TextureRegion getChatButtonRegion() { ensureChatButton(); return new TextureRegion(atlasTexture, 300, 920, 116, 46 - 1, 2, 1); }

    public static boolean btnCenterLeftLoaded;
    /**
     * The two frames are 101 apart: normal at 0, pressed at 101. So the region is 202 wide split
     * 2x1.
     */
    public static TextureRegion getBtnCenterLeftRegion(){
        if(!btnCenterLeftLoaded){
            TextureLoader.setFolder("aaaa/bbbb/");

            TextureLoader.fill(BoardAssets.btnCenterLeftTexture,new Dimension(203,46),0,0);
            TextureLoader.loadImage(BoardAssets.btnCenterLeftTexture,activity,"btn_center_left8888485948.png",0,0,1,1);
            TextureLoader.loadImage(BoardAssets.btnCenterLeftTexture,activity,"btn_center_left_pressed8888485948.png",101,0,1,1);

            btnCenterLeftLoaded = true;
        }
        return new TextureRegion(BoardAssets.btnCenterLeftTexture, 0, 0, 202, 45, 2, 1);
    }

    public static boolean btnCenterLoaded = false;
    /**
     * Normal at 0, pressed at 120, matching a 240-wide 2x1 region of 120 per frame.
     */
    public static TextureRegion getBtnCenterRegion(){
        if(!btnCenterLoaded){
            TextureLoader.setFolder("aaaa/bbbb/");

            TextureLoader.fill(BoardAssets.btnCenterTexture,new Dimension(241,51),0,0);
            TextureLoader.loadImage(BoardAssets.btnCenterTexture,activity,"btn_center8888485948.png",0,0,1,1);
            TextureLoader.loadImage(BoardAssets.btnCenterTexture,activity,"btn_center_pressed8888485948.png",120,0,1,1);

            btnCenterLoaded = true;
        }
        return new TextureRegion(BoardAssets.btnCenterTexture, 0, 0, 240, 50, 2, 1);
    }

    public static boolean btnCenterRightLoaded = false;
    /**
     * Frames are 110 apart, giving a 220-wide 2x1 region.
     */
    public static TextureRegion getBtnCenterRightRegion(){
        if(!btnCenterRightLoaded){
            TextureLoader.setFolder("aaaa/bbbb/");

            TextureLoader.fill(BoardAssets.btnCenterRightTexture,new Dimension(221,46),0,0);
            TextureLoader.loadImage(BoardAssets.btnCenterRightTexture,activity,"btn_center_right8888485948.png",0,0,1,1);
            TextureLoader.loadImage(BoardAssets.btnCenterRightTexture,activity,"btn_center_right_pressed8888485948.png",110,0,1,1);

            btnCenterRightLoaded = true;
        }
        return new TextureRegion(BoardAssets.btnCenterRightTexture, 0, 0, 220, 45, 2, 1);
    }

    public static boolean btnLeftLoaded = false;
    /**
     * Pressed at x 89, and the region is 178 wide, so each of the two frames is 89.
     */
    public static TextureRegion getBtnLeftRegion(){
        if(!btnLeftLoaded){
            TextureLoader.setFolder("aaaa/bbbb/");

            TextureLoader.fill(BoardAssets.btnLeftTexture,new Dimension(180,46),0,0);
            TextureLoader.loadImage(BoardAssets.btnLeftTexture,activity,"btn_left8888485948.png",0,0,1,1);
            TextureLoader.loadImage(BoardAssets.btnLeftTexture,activity,"btn_left_pressed8888485948.png",89,0,1,1);

            btnLeftLoaded = true;
        }
        return new TextureRegion(BoardAssets.btnLeftTexture, 0, 0, 178, 45, 2, 1);
    }

    public static boolean btnRightLoaded = false;
    /**
     * Pressed at x 80, so the 160-wide region splits into two 80-wide frames.
     */
    public static TextureRegion getBtnRightRegion(){
        if(!btnRightLoaded){
            TextureLoader.setFolder("aaaa/bbbb/");

            TextureLoader.fill(BoardAssets.btnRightTexture,new Dimension(162,46),0,0);
            TextureLoader.loadImage(BoardAssets.btnRightTexture,activity,"btn_right8888485948.png",0,0,1,1);
            TextureLoader.loadImage(BoardAssets.btnRightTexture,activity,"btn_right_pressed8888485948.png",80,0,1,1);

            btnRightLoaded = true;
        }
        return new TextureRegion(BoardAssets.btnRightTexture, 0, 0, 160, 45, 2, 1);
    }

    // ----- coin region -----
    public static boolean coinLoaded = false;
    /**
     * 15 coin frames load as one strip at 512,760. The region is 420 wide, so each frame is 420/15
     * = 28 wide and 28 tall.
     */
    private static void ensureCoin() { if (!coinLoaded) { TextureLoader.setFolder("aaaa/bbbb/"); TextureLoader.fill(atlasTexture,new Dimension(422,30),511,759); TextureLoader.loadImage(atlasTexture, activity, "coin8888485948.png", 512, 760, 15, 1); coinLoaded = true; } }
    public static TextureRegion getCoinRegion() { ensureCoin(); return new TextureRegion(atlasTexture, 512, 760, 420, 28, 15, 1); }

    public static boolean ranksStripLoaded = false;
    /**
     * Nine frames in one strip: 108/9 = 12 wide each, 11 tall, inside the 110x12 fill.
     */
    public static TextureRegion getRanksStripRegion() {
        if(!ranksStripLoaded){
            TextureLoader.setFolder("aaaa/bbbb/");

            TextureLoader.fill(BoardAssets.ranksStripTexture,new Dimension(110,12), 0, 0);
            TextureLoader.loadImage(BoardAssets.ranksStripTexture,activity,"ranks_strip8888485948.png",0,0,9,1);


            ranksStripLoaded = true;
        }
        return new TextureRegion(BoardAssets.ranksStripTexture,0,0,108,11,9,1);
    }

    /**
     * Reloads on every call into the single textLabelTexture, so only the most recent label is
     * held; index must be 0..23, the length of fileNames. The region width depends on index: 23
     * gives 106, 15 gives 96, 14 gives 83, and every other index gives 68. For example, index 15
     * returns a 96x28 region inside the 100x30 fill.
     */
    public static TextureRegion getTextLabelRegion(int index) {
        String[] fileNames = {
                "text_phom8888485948.png",      "text_3cay8888485948.png",
                "text_xito8888485948.png",      "text_poker8888485948.png",
                "text_tlmn8888485948.png",      "text_xam8888485948.png",
                "text_lieng8888485948.png",     "", "", "", "","", "", "",
                "text_xidzach8888485948.png",   "text_maubinh8888485948.png",
                "text_phom8888485948.png",           "text_phom8888485948.png",
                "text_phom8888485948.png",           "text_phom8888485948.png",
                "text_phom8888485948.png",           "",  "", "text_tl_demla8888485948.png" };

        // There is no loaded flag, so every call sets the folder, fills and loads again, replacing
        // the previous label.
        TextureLoader.setFolder("aaaa/bbbb/");
        TextureLoader.fill(BoardAssets.textLabelTexture,new Dimension(100,30),0,0);
        TextureLoader.loadImage(BoardAssets.textLabelTexture,activity, fileNames[index], 0, 0, 1, 1);

        // wider labels need a wider region
        int width = index == 23 ? 106 : index == 15 ? 96 : index == 14 ? 83 : 68;

        return new TextureRegion(BoardAssets.textLabelTexture, 0, 0, width, 28, 1, 1);
    }

    /**
     * activeIconTexture is loaded eagerly in loadScene's first pass, so this getter only builds
     * the 120x120 region.
     */
    public static TextureRegion getActiveIconRegion() {
        return new TextureRegion(BoardAssets.activeIconTexture, 0, 0, 120, 120, 1, 1);
    }

    /**
     * The stopwatch image comes from loadCountdown, which loadScene's first pass calls.
     */
    public static TextureRegion getStopwatchRegion() {
        return new TextureRegion(BoardAssets.stopwatchTexture, 0, 0, 120, 120, 1, 1);
    }

    /**
     * The three pot regions are 11, 4 and 11 wide at x 0, 11 and 15, matching the offsets used to
     * load them in loadScene.
     */
    public static TextureRegion getPotLeftRegion() {
        return new TextureRegion(BoardAssets.potTexture, 0, 0, 11, 23, 1, 1);
    }
    public static TextureRegion getPotCenterRegion() {
        return new TextureRegion(BoardAssets.potTexture, 11, 0, 4, 23, 1, 1);
    }
    public static TextureRegion getPotRightRegion() {
        return new TextureRegion(BoardAssets.potTexture, 15, 0, 11, 23, 1, 1);
    }

    // ----- slider region -----
    public static boolean sliderLoaded = false;
    /**
     * The slider sits at 500,920, right of the chat button, whose fill ends at x 417.
     */
    private static void ensureSlider() { if (!sliderLoaded) { TextureLoader.setFolder("aaaa/bbbb/"); TextureLoader.fill(atlasTexture,new Dimension(162,44),500,920); TextureLoader.loadImage(atlasTexture, activity, "slider8888485948.png", 500, 920, 1, 1); sliderLoaded = true; } }
    public static TextureRegion getSliderRegion() { ensureSlider(); return new TextureRegion(atlasTexture, 500, 920, 161, 43, 1, 1); }

    // ----- scroll screen region -----
    public static boolean scrollLoaded = false;
    /**
     * The 610x300 scroll screen fills the atlas's top-right from 1300,0 down to y 300, where the
     * table begins.
     */
    private static void ensureScrollScreen() { if (!scrollLoaded) { TextureLoader.setFolder("aaaa/bbbb/"); TextureLoader.fill(atlasTexture,new Dimension(610,300),1300,0); TextureLoader.loadImage(atlasTexture, activity, "scroll_screen8888485948.png", 1300, 0, 1, 1); scrollLoaded = true; } }
    /**
     * The region is 609x297 (610 - 1 by 300 - 3) of the filled area.
     */
    public static TextureRegion getScrollScreenRegion() { ensureScrollScreen(); return new TextureRegion(atlasTexture, 1300, 0, 610 - 1, 300 - 3, 1, 1); }

    // ----- buttons OK / Cancel -----
    public static boolean okButtonLoaded = false;
    /**
     * OK and Cancel sit at y 800: OK from 1200, Cancel from 1420. Each pressed image is 106 to the
     * right of its normal image.
     */
    private static void ensureOkButton() { if (!okButtonLoaded) { TextureLoader.setFolder("aaaa/bbbb/"); TextureLoader.fill(atlasTexture,new Dimension(214,87),1199,799); TextureLoader.loadImage(atlasTexture, activity, "btnOk8888485948.png", 1200, 800, 1, 1); TextureLoader.loadImage(atlasTexture, activity, "btnOk_clicked8888485948.png", 1306, 800, 1, 1); okButtonLoaded = true; } }
    /**
     * 212/2 = 106, matching the pressed image at 1306.
     */
    public static TextureRegion getOkButtonRegion() { ensureOkButton(); return new TextureRegion(atlasTexture, 1200, 800, 212, 85, 2, 1); }

    public static boolean cancelButtonLoaded = false;
    /**
     * The fill starts at 1419, past the OK fill, which ends at 1199 + 214 = 1413.
     */
    private static void ensureCancelButton() { if (!cancelButtonLoaded) { TextureLoader.setFolder("aaaa/bbbb/"); TextureLoader.fill(atlasTexture,new Dimension(214,87),1419,799); TextureLoader.loadImage(atlasTexture, activity, "btnCancel8888485948.png", 1420, 800, 1, 1); TextureLoader.loadImage(atlasTexture, activity, "btnCancel_clicked8888485948.png", 1526, 800, 1, 1); cancelButtonLoaded = true; } }
    public static TextureRegion getCancelButtonRegion() { ensureCancelButton(); return new TextureRegion(atlasTexture, 1420, 800, 212, 85, 2, 1); }

    public static boolean minusButtonLoaded = false;
    /**
     * Minus and plus sit further right on the same row: minus at 1650, plus at 1850. Each pressed
     * image is 85 to the right.
     */
    private static void ensureMinusButton() { if (!minusButtonLoaded) { TextureLoader.setFolder("aaaa/bbbb/"); TextureLoader.fill(atlasTexture,new Dimension(172,55),1649,799); TextureLoader.loadImage(atlasTexture, activity, "minus8888485948.png", 1650, 800, 1, 1); TextureLoader.loadImage(atlasTexture, activity, "minus_clicked8888485948.png", 1735, 800, 1, 1); minusButtonLoaded = true; } }
    /**
     * 170/2 = 85, matching the pressed image at 1735.
     */
    public static TextureRegion getMinusButtonRegion() { ensureMinusButton(); return new TextureRegion(atlasTexture, 1650, 800, 170, 53, 2, 1); }

    public static boolean plusButtonLoaded = false;
    private static void ensurePlusButton() { if (!plusButtonLoaded) { TextureLoader.setFolder("aaaa/bbbb/"); TextureLoader.fill(atlasTexture,new Dimension(172,55),1849,799); TextureLoader.loadImage(atlasTexture, activity, "plus8888485948.png", 1850, 800, 1, 1); TextureLoader.loadImage(atlasTexture, activity, "plus_clicked8888485948.png", 1935, 800, 1, 1); plusButtonLoaded = true; } }
    /**
     * Plus ends at 1850 + 170 = 2020, within the 2048-wide atlas.
     */
    public static TextureRegion getPlusButtonRegion() { ensurePlusButton(); return new TextureRegion(atlasTexture, 1850, 800, 170, 53, 2, 1); }

    // ----- gold box region -----
    public static boolean goldBoxLoaded = false;
    /**
     * Closed image at x 0, open image at x 64, read as two 64-wide frames of a 128x50 region.
     * loadScene calls this once for its side effect; later calls only build the region.
     */
    public static TextureRegion getGoldBoxRegion() {
        if (!goldBoxLoaded) {
            TextureLoader.setFolder("aaaa/bbbb/");
            TextureLoader.fill(BoardAssets.goldBoxTexture,new Dimension(128,55),0,0);
            TextureLoader.loadImage(BoardAssets.goldBoxTexture, activity, "goldbox_close8888485948.png", 0, 0, 1, 1);
            TextureLoader.loadImage(BoardAssets.goldBoxTexture, activity, "goldbox_open8888485948.png", 64, 0, 1, 1);
            goldBoxLoaded = true;
        }
        return new TextureRegion(BoardAssets.goldBoxTexture, 0, 0, 128, 50, 2, 1);
    }


    // result index loaded into each result texture slot, -1 when free
    public static int[] resultSlotOwners = new int[7];
    /**
     * Indexed by getResultRegion's index argument; the 14 entries give the valid range 0..13.
     */
    private static final String[] RESULT_NAMES = {
            "Nhat8888485948.png",      "Nhi8888485948.png",
            "Ba8888485948.png",        "Bet8888485948.png",
            "Chay8888485948.png",      "U8888485948.png",
            "Uden8888485948.png",      "Den8888485948.png",
            "Thangtrang8888485948.png","Cong8888485948.png",
            "Thang8888485948.png",     "Thua8888485948.png" ,
            "Denxam8888485948.png",     "Thangxam8888485948.png"
    };
    /**
     * Caches result images in the seven resultTextures slots, keyed by an index into RESULT_NAMES,
     * which must be 0..13. A slot already holding that index is returned without loading;
     * otherwise the first slot whose owner is -1, or slot 0 when none is, is taken and loaded.
     */
    public static TextureRegion getResultRegion(int index) {
        // First pass: look for a slot already holding index. When none does, the loop leaves
        // slotIndex equal to the array length.
        int slotIndex = 0;
        for (slotIndex = 0; slotIndex < resultSlotOwners.length; slotIndex++) {
            if (resultSlotOwners[slotIndex] == index) {
                break;
            }
        }

        // Example: owners [3, -1, -1, -1, -1, -1, -1] and index 5. The first pass ends at 7, the
        // second stops at slot 1, and slot 1 is loaded with owner 5.
        if (slotIndex == resultSlotOwners.length) {
            for (slotIndex = 0; slotIndex < resultSlotOwners.length; slotIndex++) {
                if (resultSlotOwners[slotIndex] == -1) {
                    break;
                }
            }

            // All seven slots hold other indices, so slot 0 is reused and its previous image is
            // overwritten.
            if (slotIndex == resultSlotOwners.length) {
                slotIndex = 0;
            }
        }

        // A slot that does not hold this index yet is loaded. Recording the owner afterwards lets
        // later calls with the same index hit the first pass.
        if (resultSlotOwners[slotIndex] != index) {
            TextureLoader.setFolder("aaaa/bbbb/");
            SpriteFrame spriteFrame = resultTextures[slotIndex];
            // Clearing items and setting dirty come first so the slot holds only the new image
            // once the fill and load run.
            spriteFrame.items.clear();
            spriteFrame.dirty = true;

            // The fill is 121x121 and the region 120x120, in a 128x128 slot.
            TextureLoader.fill(resultTextures[slotIndex], new Dimension(121,121), 0, 0);
            TextureLoader.loadImage(resultTextures[slotIndex], activity, RESULT_NAMES[index], 0, 0, 1, 1);

            resultSlotOwners[slotIndex] = index;
        }

        return new TextureRegion(resultTextures[slotIndex], 0, 0, 120, 120, 1, 1);
    }

    /**
     * Landscape scaling: the short side is fixed at 480 and the width scaled to the display's
     * aspect. For a 1920x1080 display, 1920/1080*480 = 853.33, stored as 853, giving
     * ScreenScale(853, 480).
     */
    public static void updateScreenScaleHorizontal(GameActivity activity) {
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        // The float cast is needed: with integer division 1920/1080 would give 1, and the width
        // would come out as 480.
        BoardAssets.screenWidth = (int) (((float) wm.getDefaultDisplay().getWidth()) / wm.getDefaultDisplay().getHeight() * 480);
        BoardAssets.screenScale = new ScreenScale(BoardAssets.screenWidth, 480);
    }

    /**
     * Portrait counterpart: the width is fixed at 480 and the height scaled. For a 1080x1920
     * display, 1920/1080*480 gives 853, giving ScreenScale(480, 853).
     */
    public static void updateScreenScaleVertical(GameActivity activity) {
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        float width = wm.getDefaultDisplay().getWidth();
        // width is declared float, so the division is done in floating point, the same effect as
        // the cast in the horizontal version.
        BoardAssets.screenWidth = (int) (wm.getDefaultDisplay().getHeight() / width * 480);
        BoardAssets.screenScale = new ScreenScale(480, BoardAssets.screenWidth);
    }


    /**
     * Returns the display's raw pixel width, not the scaled screenWidth field.
     */
    public static float getScreenWidth(GameActivity activity) {
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        return wm.getDefaultDisplay().getWidth();
    }

    //---- payment button ----
    public static boolean paymentButtonLoaded = false;
    /**
     * Shares goldBoxTexture with the gold box: its fill starts at x 128, where the gold box's
     * 128-wide fill ends.
     */
    private static void ensurePaymentButton() {
        if (!paymentButtonLoaded) {
            TextureLoader.setFolder("aaaa/bbbb/");
            // Normal image at 128, pressed at 186: 186 - 128 = 58, half the 116-wide region.
            TextureLoader.fill(goldBoxTexture, new Dimension(116, 47), 128, 0);
            TextureLoader.loadImage(goldBoxTexture, activity, "btn_payment8888485948.png", 128, 0, 1, 1);
            TextureLoader.loadImage(goldBoxTexture, activity, "btn_payment_pressed8888485948.png", 186, 0, 1, 1);
            paymentButtonLoaded = true;
        }
    }
    /**
     * Two 58-wide frames, 45 tall, starting at x 128 of the gold box texture.
     */
    public static TextureRegion getPaymentButtonRegion() {
        ensurePaymentButton();
        return new TextureRegion(goldBoxTexture, 128, 0, 116, 45, 2, 1);
    }


    /**
     * Read by initActivity: false until its first call, then true, so the three shared sheets are
     * allocated only once per process.
     */
    public static boolean baseLoaded = false;

}
