/*
 * Client-side tests for what players see. Cash tooltips show a stack's worth and the dirty mold
 * explains itself. Spatulas get an enchantment value per material. The mold renderer lays its
 * result flat and turns it with the block's facing. The JEI plugin shows one molding category with
 * a fixed slot layout. The client and JEI are started once before all tests, and every test reads
 * that shared state.
 */
package net.dorsatia.euro_addition;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import org.joml.Matrix4f;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.vertex.PoseStack;

import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.library.JeiStarter;
import net.dorsatia.euro_addition.block.MoldBlock;
import net.dorsatia.euro_addition.block.entity.MoldBlockEntity;
import net.dorsatia.euro_addition.block.entity.renderer.MoldRenderer;
import net.dorsatia.euro_addition.compat.jei.JEIPlugin;
import net.dorsatia.euro_addition.compat.jei.MoldingCategory;
import net.dorsatia.euro_addition.item.crafting.MoldingRecipe;
import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

class ClientTest {
    /**
     * Shared by all tests; it holds the plugins, categories, recipes and catalysts that the JEI
     * test inspects.
     */
    static JeiStarter jei;

    @BeforeAll
    static void start() throws ReflectiveOperationException {
        // Runs once for the class, so every test sees the same started client and level.
        jei = Main.startClient();
    }

    /**
     * Gathers the lines the item adds for a stack of the given size into a fresh list, passing no
     * level and the normal tooltip flag, so the items must build their tooltip without a level.
     */
    static List<Component> tooltip(Item item, int count) {
        List<Component> lines = new ArrayList<>();
        item.m_7373_(new ItemStack(item, count), null, lines, TooltipFlag.NORMAL);
        return lines;
    }

    @Test
    void cashShowsTheStacksWorthInGrey() {
        // Each row is item, count, expected total: 3 ten-cent coins give 0.3, 2 five-hundred notes
        // give 1000.0 and 64 one-cent coins give 0.64. The totals are printed as doubles, so a
        // whole sum keeps its ".0".
        for (Object[] c : new Object[][]{{EAItems.TEN_EURO_CENT_COIN, 3, "0.3"}, {EAItems.FIVE_HUNDRED_EURO_BANKNOTE, 2, "1000.0"},
                {EAItems.ONE_EURO_CENT_COIN, 64, "0.64"}}) {
            // The first entry of each row is the registered supplier, resolved here to get the
            // item.
            List<Component> lines = tooltip(((java.util.function.Supplier<Item>) c[0]).get(), (int) c[1]);
            assertEquals(1, lines.size());
            assertEquals("Total: " + c[2] + " €", lines.get(0).getString());
            // Exactly one line is expected, and its style must be grey.
            assertSame(ChatFormatting.GRAY, ((MutableComponent) lines.get(0)).style);
        }
    }

    @Test
    void theDirtyMoldItemExplainsItself() {
        // The tooltip belongs to the dirty mold block's item, not to the block.
        List<Component> lines = tooltip(EABlocks.MOLD_DIRTY.get().m_5456_(), 1);
        assertEquals(List.of("Clean it with a spatula and an iron ingot"), lines.stream().map(Component::getString).toList());
        assertSame(ChatFormatting.GRAY, ((MutableComponent) lines.get(0)).style);
    }

    @Test
    void spatulasAreEnchantableByMaterial() {
        List<Item> spatulas = List.of(EAItems.WOODEN_SPATULA.get(), EAItems.STONE_SPATULA.get(), EAItems.IRON_SPATULA.get(),
                EAItems.GOLDEN_SPATULA.get(), EAItems.DIAMOND_SPATULA.get(), EAItems.NETHERITE_SPATULA.get());
        // A separate spatula built with default properties, used to read values for other
        // spatulas' stacks.
        Item older = new net.dorsatia.euro_addition.items.SpatulaItem(new Item.Properties());
        // The value is read once through each stack's own item and once through the extra spatula
        // given that stack. Both must agree, so the value has to come from the stack's item and
        // not from the item instance called.
        for (Function<ItemStack, Integer> value : List.<Function<ItemStack, Integer>>of(s -> s.m_41720_().getEnchantmentValue(s), older::getEnchantmentValue)) {
            // The expected values in order: wooden 15, stone 5, iron 14, golden 22, diamond 10,
            // netherite 15.
            assertEquals(List.of(15, 5, 14, 22, 10, 15), spatulas.stream().map(s -> value.apply(new ItemStack(s))).toList());
        }
    }

    @Test
    void theMoldRendererDrawsItsResultLyingInTheMold() {
        Level level = Minecraft.m_91087_().f_91073_;
        BlockPos pos = new BlockPos(5, 60, 5);
        // Block light 7 and sky light 12 at the mold's position are packed later into the light
        // value the renderer must pass on.
        level.setLight(pos, 7, 12);
        ItemRenderer items = Minecraft.m_91087_().m_91291_();
        List<Direction> facings = List.of(Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST);
        for (Item item : List.of(EAItems.TWO_EURO_COIN.get(), EAItems.BRONZE_INGOT.get())) {
            for (int i = 0; i < 4; i++) {
                // The mold is placed anew for each facing, in the order north, east, south, west,
                // so i also counts quarter turns.
                level.m_7731_(pos, EABlocks.MOLD.get().m_49966_().m_61124_(MoldBlock.FACING, facings.get(i)), 3);
                MoldBlockEntity mold = (MoldBlockEntity) level.m_7702_(pos);
                assertInstanceOf(MoldRenderer.class, Minecraft.m_91087_().blockEntityRenderDispatcher.getRenderer(mold));
                ItemStack stack = new ItemStack(item);
                // Slot 1 holds the finished result that the renderer draws.
                mold.getItems().set(1, stack);
                PoseStack pose = new PoseStack();
                // Clearing the recorded calls makes the first recorded call this render's item
                // draw.
                items.calls.clear();
                Minecraft.m_91087_().blockEntityRenderDispatcher.render(mold, 0, pose, null);

                ItemRenderer.Call call = items.calls.get(0);
                assertSame(stack, call.stack());
                assertSame(ItemDisplayContext.FIXED, call.context());
                // 7 << 4 is 112 and 12 << 20 is 12582912, so the packed light must be 12583024.
                assertEquals(7 << 4 | 12 << 20, call.light());
                assertEquals(OverlayTexture.f_118083_, call.overlay());
                boolean cash = item == EAItems.TWO_EURO_COIN.get();
                // Coins sit higher at 0.9 and are scaled 1.5 on every axis; the ingot sits at 0.83
                // with 0.75 across and 1 on y. Both are then tipped 90 degrees about X to lie flat
                // and turned 90·i degrees about Z, so north is not turned and west is turned 270
                // degrees.
                Matrix4f expected = new Matrix4f().translate(0.5F, cash ? 0.9F : 0.83F, 0.5F)
                        .scale(cash ? 1.5F : 0.75F, cash ? 1.5F : 1F, cash ? 1.5F : 0.75F)
                        .rotateX((float) Math.toRadians(90)).rotateZ((float) Math.toRadians(90 * i));
                assertTrue(expected.equals(call.pose(), 1e-5F), item + " " + facings.get(i) + ": " + call.pose());
                // The depth is checked after rendering, so that transforms the renderer pushes do
                // not stay on the caller's pose stack.
                assertEquals(1, pose.depth());
            }
        }
    }

    @Test
    void jeiShowsTheMoldingCategory() {
        // The mod's plugin must be the first plugin JEI registered, and its category the only
        // category.
        assertInstanceOf(JEIPlugin.class, jei.plugins.get(0));
        assertEquals(new ResourceLocation("euro_addition", "jei_plugin"), jei.plugins.get(0).getPluginUid());
        MoldingCategory category = (MoldingCategory) jei.categories.get(0);
        assertEquals(1, jei.categories.size());
        assertEquals(new ResourceLocation("euro_addition", "molding"), category.getRecipeType().getUid());
        assertEquals("Molding", category.getTitle().getString());
        // The category background is 151 by 54.
        assertEquals(List.of(151, 54), List.of(category.getBackground().getWidth(), category.getBackground().getHeight()));
        assertSame(EABlocks.MOLD.get().m_5456_(), ((ItemStack) ((JeiStarter.Drawable) category.getIcon()).ingredient()).m_41720_());
        // JEI must receive exactly the molding recipes that the level's recipe manager holds.
        assertEquals(Minecraft.m_91087_().f_91073_.m_7465_().m_44013_(MoldingRecipe.Type.INSTANCE), jei.recipes.get(MoldingCategory.TYPE));
        assertEquals("[1 euro_addition:mold]", jei.catalysts.get(MoldingCategory.TYPE).toString());

        MoldingRecipe recipe = (MoldingRecipe) jei.recipes.get(MoldingCategory.TYPE).get(0);
        List<JeiStarter.Slot> slots = JeiStarter.layout(category, recipe);
        // Five slots, in order: the molten input, the stone stick shown for reference, the mold as
        // catalyst, the spatulas shown for reference, and the output.
        assertEquals(List.of(RecipeIngredientRole.INPUT, RecipeIngredientRole.RENDER_ONLY, RecipeIngredientRole.CATALYST,
                RecipeIngredientRole.RENDER_ONLY, RecipeIngredientRole.OUTPUT), slots.stream().map(JeiStarter.Slot::role).toList());
        // The x,y pairs flattened: (1,32), (32,1), (65,32), (98,1), (129,32).
        assertEquals(List.of(1, 32, 32, 1, 65, 32, 98, 1, 129, 32), slots.stream().flatMap(s -> java.util.stream.Stream.of(s.x(), s.y())).toList());
        // The input slot lists every item of the recipe's first ingredient, and the spatula slot
        // lists all six spatulas in material order.
        assertEquals(List.of(recipe.m_7527_().get(0).getItems().toString(), "[1 euro_addition:stone_stick]", "[1 euro_addition:mold]",
                "[1 euro_addition:wooden_spatula, 1 euro_addition:stone_spatula, 1 euro_addition:iron_spatula, 1 euro_addition:golden_spatula, "
                        + "1 euro_addition:diamond_spatula, 1 euro_addition:netherite_spatula]", List.of(recipe.m_8043_(null)).toString()),
                slots.stream().map(s -> s.stacks().toString()).toList());
    }
}
