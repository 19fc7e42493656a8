/*
 * Declares an empty final class with no members.
 */
package com.welleza.android.remote;

public final /* synthetic */ class StatusDialog$$ExternalSyntheticApiModelOutline0 {
}
