package com.minovel.activity;

/**
 * 功能描述：车架号VIN码扫描 — the camera scan the app's VIN inputs start (same screen as the
 * Etop scan; a recognised VIN comes back as "vinResult").
 */
public class ScanVinActivity extends EtopScanVinActivity {
}
