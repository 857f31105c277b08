package net.mcreator.theforest;

import net.mcreator.theforest.entity.CowmanEntity;
import net.mcreator.theforest.entity.MutantBabyEntity;
import net.mcreator.theforest.entity.VirginiaEntity;
import net.mcreator.theforest.init.TheForestModBlocks;
import net.mcreator.theforest.init.TheForestModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;

import org.junit.jupiter.api.Test;

class MutantsTest {
	@Test
	void explore() {
		MinecraftServer server = Host.server();
		ServerLevel level = server.m_129783_();
		for (int x = -30; x <= 30; x++)
			for (int z = -30; z <= 30; z++)
				level.m_46597_(new BlockPos(x, 63, z), Blocks.f_50069_.m_49966_());
		ServerPlayer player = new ServerPlayer(level, "prey");
		player.m_6034_(0.5, 64, 5.5);
		level.m_7967_(player);
		VirginiaEntity v = TheForestModEntities.VIRGINIA.get().m_20615_(level);
		v.m_6034_(0.5, 64, 0.5);
		level.m_7967_(v);
		for (int t = 0; t < 500; t++) {
			Host.tick(server, 1);
			float hurt = player.m_21233_() - player.m_21223_();
			if (hurt > 0 || !v.getSyncedAnimation().equals("undefined") || v.m_20186_() > 64.5)
			System.out.printf("%d v=(%.2f %.2f %.2f) d=%.1f sprint=%s anim=%s/%s hurt=%.1f%n", t, v.m_20185_(), v.m_20186_(), v.m_20189_(), v.m_20270_(player), v.m_20142_(), v.animationprocedure, v.getSyncedAnimation(), hurt);
			player.m_21153_(player.m_21233_());
		}
		
	}
}
