/*
 * Empty Serializable base type with no fields or behaviour of its own.
 */
package com.zentevio.qdmetro.common;

import java.io.Serializable;

public class BaseMetaInfo  implements Serializable {
}
