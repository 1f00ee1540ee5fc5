/*
 * Declares the mod's items through a deferred register in the euro_addition namespace: plain
 * bronze materials and mold parts, six spatulas built as SpatulaItem, and fifteen cash items built
 * as EuroCashItem. Each field holds a registry object whose supplier runs only after register has
 * attached ITEMS to an event bus. EACreativeTabs reads these fields by calling get inside its tab
 * content lambdas.
 */
package net.dorsatia.euro_addition;

import net.dorsatia.euro_addition.item.EuroCashItem;
import net.dorsatia.euro_addition.item.SpatulaItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class EAItems {
    /**
     * Every field below gets the id euro_addition:<path>, where path is the first argument to
     * register. Models, recipes and tag files find an item by that id, not by its field name.
     */
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "euro_addition");

    /**
     * Plain items are bare Item instances with default properties. The supplier creates the
     * instance during registration, so other code must reach it through the RegistryObject's get
     * rather than constructing its own.
     */
    public static final RegistryObject<Item> RAW_BRONZE = ITEMS.register("raw_bronze",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> BRONZE_INGOT = ITEMS.register("bronze_ingot",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> BRONZE_NUGGET = ITEMS.register("bronze_nugget",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> MOLTEN_BRONZE = ITEMS.register("molten_bronze",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> MOLTEN_BRONZE_SIZE1 = ITEMS.register("molten_bronze_size1",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> MOLTEN_BRONZE_SIZE2 = ITEMS.register("molten_bronze_size2",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> MOLTEN_BRONZE_SIZE3 = ITEMS.register("molten_bronze_size3",
            () -> new Item(new Item.Properties()));

    //Mold Stuff
    public static final RegistryObject<Item> STONE_STICK = ITEMS.register("stone_stick",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> ADDER = ITEMS.register("adder",
            () -> new Item(new Item.Properties()));

    //Spatula
    public static final RegistryObject<Item> WOODEN_SPATULA = ITEMS.register("wooden_spatula",
            () -> new SpatulaItem(new Item.Properties().m_41503_(59)));
    /**
     * Every spatula is a SpatulaItem, and its properties receive one integer through m_41503_: 59
     * for wooden, 131 for stone, 250 for iron, 32 for golden, 1561 for diamond and 2031 for
     * netherite. The golden one takes the lowest value, so the numbers do not rise in declaration
     * order.
     */
    public static final RegistryObject<Item> STONE_SPATULA = ITEMS.register("stone_spatula",
            () -> new SpatulaItem(new Item.Properties().m_41503_(131)));
    public static final RegistryObject<Item> IRON_SPATULA = ITEMS.register("iron_spatula",
            () -> new SpatulaItem(new Item.Properties().m_41503_(250)));
    public static final RegistryObject<Item> GOLDEN_SPATULA = ITEMS.register("golden_spatula",
            () -> new SpatulaItem(new Item.Properties().m_41503_(32)));
    public static final RegistryObject<Item> DIAMOND_SPATULA = ITEMS.register("diamond_spatula",
            () -> new SpatulaItem(new Item.Properties().m_41503_(1561)));
    public static final RegistryObject<Item> NETHERITE_SPATULA = ITEMS.register("netherite_spatula",
            () -> new SpatulaItem(new Item.Properties().m_41503_(2031)));

    //Euro Cash
    public static final RegistryObject<Item> ONE_EURO_CENT_COIN = ITEMS.register("one_euro_cent_coin",
            () -> new EuroCashItem(new Item.Properties()));
    /**
     * From two cents up to fifty cents the registry path uses the plural "cents", while the
     * one-cent path is singular. Asset and data files must use these exact paths, not the field
     * names.
     */
    public static final RegistryObject<Item> TWO_EURO_CENT_COIN = ITEMS.register("two_euro_cents_coin",
            () -> new EuroCashItem(new Item.Properties()));
    public static final RegistryObject<Item> FIVE_EURO_CENT_COIN = ITEMS.register("five_euro_cents_coin",
            () -> new EuroCashItem(new Item.Properties()));
    public static final RegistryObject<Item> TEN_EURO_CENT_COIN = ITEMS.register("ten_euro_cents_coin",
            () -> new EuroCashItem(new Item.Properties()));
    public static final RegistryObject<Item> TWENTY_EURO_CENT_COIN = ITEMS.register("twenty_euro_cents_coin",
            () -> new EuroCashItem(new Item.Properties()));
    public static final RegistryObject<Item> FIFTY_EURO_CENT_COIN = ITEMS.register("fifty_euro_cents_coin",
            () -> new EuroCashItem(new Item.Properties()));
    public static final RegistryObject<Item> ONE_EURO_COIN = ITEMS.register("one_euro_coin",
            () -> new EuroCashItem(new Item.Properties()));
    public static final RegistryObject<Item> TWO_EURO_COIN = ITEMS.register("two_euro_coin",
            () -> new EuroCashItem(new Item.Properties()));

    /**
     * Banknotes are built exactly like the coins, as EuroCashItem with default properties, so
     * nothing in this class tells a note from a coin except its registry path.
     */
    public static final RegistryObject<Item> FIVE_EURO_BANKNOTE = ITEMS.register("five_euro_banknote",
            () -> new EuroCashItem(new Item.Properties()));
    public static final RegistryObject<Item> TEN_EURO_BANKNOTE = ITEMS.register("ten_euro_banknote",
            () -> new EuroCashItem(new Item.Properties()));
    public static final RegistryObject<Item> TWENTY_EURO_BANKNOTE = ITEMS.register("twenty_euro_banknote",
            () -> new EuroCashItem(new Item.Properties()));
    public static final RegistryObject<Item> FIFTY_EURO_BANKNOTE = ITEMS.register("fifty_euro_banknote",
            () -> new EuroCashItem(new Item.Properties()));
    public static final RegistryObject<Item> ONE_HUNDRED_EURO_BANKNOTE = ITEMS.register("one_hundred_euro_banknote",
            () -> new EuroCashItem(new Item.Properties()));
    public static final RegistryObject<Item> TWO_HUNDRED_EURO_BANKNOTE = ITEMS.register("two_hundred_euro_banknote",
            () -> new EuroCashItem(new Item.Properties()));
    public static final RegistryObject<Item> FIVE_HUNDRED_EURO_BANKNOTE = ITEMS.register("five_hundred_euro_banknote",
            () -> new EuroCashItem(new Item.Properties()));


    /**
     * Attaches ITEMS to the given bus. Until this runs, none of the suppliers above is called and
     * each RegistryObject stays empty, so calling get on one fails.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }

}
