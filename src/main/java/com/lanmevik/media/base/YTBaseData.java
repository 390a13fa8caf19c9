package com.lanmevik.media.base;

import java.io.Serializable;

/**
 * Base of the ad SDK's data and request models.
 */
public class YTBaseData implements Serializable {
}
