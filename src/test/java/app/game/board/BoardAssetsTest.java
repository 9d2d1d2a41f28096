/*
 * Checks the static BoardAssets loader on a ChanActivity: which loaded flags and texture items
 * each scene number sets, how images sharing a texture area clear each other's flags, the seven
 * cached result slots, text label sizes, screen scaling to a 480-unit side, and the SoundBank
 * loaders. The setup loads scene 1, so every test starts from it.
 */
package app.game.board;

import static org.junit.Assert.*;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BoardAssetsTest {

	private GameActivity activity;

	@Before
	public void open() {
		activity = Robolectric.buildActivity(ChanActivity.class).setup().get();
		BoardAssets.loadScene(activity, 1, false);
	}

	/**
	 * True only if an item for that file holds a decoded bitmap; an unreadable asset adds no item,
	 * and a failed decode leaves the bitmap null.
	 */
	private static boolean holds(GlTexture texture, String file) {
		return texture.items.stream().anyMatch(item -> item.file.equals(file) && item.bitmap != null);
	}

	@Test
	public void eachSceneLoadsItsImages() {
		BoardAssets.loadScene(activity, 0, true);
		assertTrue(BoardAssets.cardBgLoaded && BoardAssets.cardNumbersLoaded && BoardAssets.cardTypeLoaded && BoardAssets.sliderLoaded);
		assertTrue(holds(BoardAssets.atlasTexture, "card_type8888485948.png"));
		BoardAssets.loadScene(activity, 1, false);
		assertTrue(BoardAssets.cardDeckLoaded && BoardAssets.markLoaded);
		BoardAssets.loadScene(activity, 2, false);
		assertTrue(BoardAssets.xemButtonsLoaded && BoardAssets.chanCardDeckLoaded && BoardAssets.notificationsLoaded && BoardAssets.diaAndSoLoaded);
		BoardAssets.loadScene(activity, 3, false);
		assertTrue(BoardAssets.chanPieceLoaded && BoardAssets.boardLoaded);
		assertTrue(holds(BoardAssets.chanTableTexture, "ccpiece8888485948.png"));
		assertTrue(activity.renderer.fonts.contains(BoardAssets.alertFont));
	}

	@Test
	public void overlappingImagesResetEachOthersFlag() {
		// Per these assertions, each getter marks its own image loaded and clears the flag of the
		// image sharing its area, so loading the board drops the deck's flag and loading the deck
		// drops the board's.
		BoardAssets.getCardDeckRegion();
		BoardAssets.getBoardRegion();
		assertFalse(BoardAssets.cardDeckLoaded);
		BoardAssets.getCardDeckRegion();
		assertFalse(BoardAssets.boardLoaded);
		BoardAssets.getChanCardsRegion();
		BoardAssets.getChanTableRegion();
		assertFalse(BoardAssets.chanPieceLoaded);
		BoardAssets.getChanPieceRegion();
		assertFalse(BoardAssets.chanTableLoaded);
		// The board's fill and the reloaded deck cover the mark, which scene 1 draws again on top.
		BoardAssets.loadScene(activity, 3, false);
		BoardAssets.loadScene(activity, 1, false);
		List<SpriteFrame.Item> items = BoardAssets.atlasTexture.items;
		assertEquals("mark8888485948.png", items.get(items.size() - 1).file);
	}

	@Test
	public void resultSlotsAreCachedAndFreedByLoadScene() {
		// Result regions take slots in order of first request: index 4 gets slot 0 and index 9
		// slot 1, and asking for 4 again reuses slot 0 with its single item.
		GlTexture first = BoardAssets.getResultRegion(4).texture;
		GlTexture second = BoardAssets.getResultRegion(9).texture;
		assertSame(BoardAssets.resultTextures[0], first);
		assertSame(BoardAssets.resultTextures[1], second);
		assertSame(first, BoardAssets.getResultRegion(4).texture);
		assertEquals(1, first.items.size());
		// Loading a scene frees every slot, setting each owner to -1, but keeps the textures, so
		// index 9 now lands in slot 0.
		BoardAssets.loadScene(activity, 1, false);
		for (int owner : BoardAssets.resultSlotOwners) {
			assertEquals(-1, owner);
		}
		assertSame(first, BoardAssets.getResultRegion(9).texture);
		assertTrue(holds(first, "Cong8888485948.png"));
		// With all seven slots taken, an eighth result is loaded into slot 0.
		for (int index = 0; index <= 6; index++) {
			BoardAssets.getResultRegion(index);
		}
		assertTrue(holds(first, "Uden8888485948.png"));
		// The reused slot is refilled, not appended to, so it still holds one item.
		assertEquals(1, first.items.size());
	}

	@Test
	public void textLabelWidths() {
		// Width grows with the character count but not in proportion: 5 gives 68 and 23 gives 106.
		assertEquals(83, BoardAssets.getTextLabelRegion(14).width);
		assertEquals(96, BoardAssets.getTextLabelRegion(15).width);
		assertEquals(106, BoardAssets.getTextLabelRegion(23).width);
		assertEquals(68, BoardAssets.getTextLabelRegion(5).width);
		assertEquals(28, BoardAssets.getTextLabelRegion(5).height);
	}

	@Test
	public void screenScaleKeeps480VirtualUnits() {
		// On a 1920 by 1080 mdpi screen the short side maps to 480 units and the long side to 1920
		// × 480 / 1080 = 853.33, kept as 853.
		RuntimeEnvironment.setQualifiers("w1920dp-h1080dp-mdpi");
		BoardAssets.updateScreenScaleHorizontal(activity);
		assertEquals(853, BoardAssets.screenWidth);
		assertEquals(480, BoardAssets.screenScale.height, 0);
		RuntimeEnvironment.setQualifiers("w1080dp-h1920dp-mdpi");
		BoardAssets.updateScreenScaleVertical(activity);
		assertEquals(853, BoardAssets.screenScale.height, 0);
		assertEquals(480, BoardAssets.screenScale.width, 0);
	}

	@Test
	public void soundLoadersFillTheirFieldsAndNeedASoundManager() {
		SoundBank.loadCommonSounds(activity);
		assertNotNull(SoundBank.joinGameSound);
		assertNotNull(SoundBank.clickSound);
		SoundBank.loadCoTuongSounds(activity);
		assertNotNull(SoundBank.coThuaSound);
		SoundBank.loadChanSounds((ChanActivity) activity);
		assertNotNull(SoundBank.dinoSounds[9]);
		assertNotNull(SoundBank.uSounds[1]);
		// Without a sound manager, loadCoTuongSounds and loadChanSounds throw
		// IllegalStateException instead of loading.
		activity.engineOptions.soundManager = null;
		assertThrows(IllegalStateException.class, () -> SoundBank.loadCoTuongSounds(activity));
		assertThrows(IllegalStateException.class, () -> SoundBank.loadChanSounds((ChanActivity) activity));
	}
}
