/*
 * Raw data memory modes; only Heap is declared.
 */
package us.zoom.sdk;

public enum ZoomSDKRawDataMemoryMode {
	ZoomSDKRawDataMemoryModeHeap,
}
