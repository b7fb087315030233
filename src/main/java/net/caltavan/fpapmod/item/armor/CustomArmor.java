/*
 * Armor item that keeps its spell-engine custom material for the model classes to read, and lets
 * attribute modifiers be swapped in at runtime. After setAttributes runs, method_7844 returns that
 * map for the slot equal to field_7880. Before then, and for every other slot, it returns the
 * superclass result. The GeckoLib hooks register no controllers.
 */
package net.caltavan.fpapmod.item.armor;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.class_1304;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1738;
import net.minecraft.class_1792;
import net.spell_engine.api.item.ConfigurableAttributes;
import net.spell_engine.api.item.armor.Armor;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;
import software.bernie.geckolib3.util.GeckoLibUtil;

public class CustomArmor extends class_1738 implements IAnimatable, ConfigurableAttributes {

    public final Armor.CustomMaterial customMaterial;

    public CustomArmor(Armor.CustomMaterial material, class_1304 slot, class_1792.class_1793 settings) {
        super(material, slot, settings);
        this.customMaterial = material;
    }

    private Multimap<class_1320, class_1322> attributes;
    public void setAttributes(Multimap<class_1320, class_1322> source) {
        // Copies the source into an immutable multimap, so later edits to the source map don't
        // change what method_7844 returns.
        ImmutableMultimap.Builder<class_1320, class_1322> builder = ImmutableMultimap.builder();
        builder.putAll(source);
        attributes = builder.build();

    }
    @Override
    public Multimap<class_1320, class_1322> method_7844(class_1304 slot) {
        // Null means setAttributes was never called, so the superclass's modifiers are used for
        // every slot.
        if (this.attributes == null) {
            return super.method_7844(slot);
        }
        return slot == field_7880 ? this.attributes : super.method_7844(slot);
    }




    private AnimationFactory factory = GeckoLibUtil.createFactory(this);

    @Override
    public void registerControllers(AnimationData data) {
    }

    private <P extends IAnimatable> PlayState predicate(AnimationEvent<P> event) {
        return PlayState.STOP;
    }

    @Override
    public AnimationFactory getFactory() {
        return this.factory;
    }
}
