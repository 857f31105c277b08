// Stand-in for the host API (Minecraft 1.20.1 / Forge 47 / GeckoLib 4), written for this mod: the logger factory (slf4j behind it).
package com.mojang.logging;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LogUtils {
	public static Logger getLogger() {
		return LoggerFactory.getLogger(StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE).getCallerClass());
	}
}
