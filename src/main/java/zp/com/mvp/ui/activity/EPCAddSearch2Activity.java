package zp.com.mvp.ui.activity;

/**
 * 询价选配件：从结构图点进来的爆炸图配件页。与从搜索结果进来的 EPCAddSearch2_1Activity 是同一个页面，
 * 只是没有搜索到的那个配件作页头。
 */
public class EPCAddSearch2Activity extends EPCAddSearch2_1Activity {
}
