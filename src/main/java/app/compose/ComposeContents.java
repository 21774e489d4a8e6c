package app.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * The fixed texts of the screens' buttons and dialog titles, each a Label that ComposeLambdas wraps
 * as a composable block. ok, cancel, close and open are ActionButton's labels.
 */
public final class ComposeContents {
    public static final Label ok = new Label("确定");
    public static final Label cancel = new Label("取消");
    public static final Label close = new Label("关闭");
    public static final Label unlockE2ee = new Label("解锁端到端加密");
    public static final Label download = new Label("下载");
    public static final Label playOnline = new Label("在线播放");
    public static final Label open = new Label("打开");
    public static final Label extract = new Label("解压");
    public static final Label send = new Label("发送");
    public static final Label openFolder = new Label("打开文件夹");
    public static final Label runInBackground = new Label("后台运行");
    public static final Label cancelExtract = new Label("取消解压");
    public static final Label unlock = new Label("解锁");
    public static final Label refresh = new Label("刷新");
    public static final Label parentFolder = new Label("返回上级");
    public static final Label loadMore = new Label("加载更多");
    public static final Label clear = new Label("清空");
    public static final Label search = new Label("搜索");
    public static final Label downloadTasks = new Label("下载任务");
    public static final Label uploadFile = new Label("上传文件");
    public static final Label extractTasks = new Label("解压任务");
    public static final Label deleteFolder = new Label("删除文件夹");
    // The file dialog's save button and the local file dialog's delete button.
    public static final Label saveToDrive = new Label("转存到我的网盘");
    public static final Label delete = new Label("删除");

    private ComposeContents() {
    }

    /**
     * A text in the style its place gives it: as a button's content (with the row scope) or as a
     * dialog's title.
     */
    public static final class Label extends Lambda implements Function2, Function3 {
        public final String text;

        public Label(String text) {
            super(2);
            this.text = text;
        }

        @Override
        public final Object invoke(Object composerArg, Object changedArg) {
            ai.q_2 composer = (ai.q_2) composerArg;
            if ((((Number) changedArg).intValue() & 11) == 2 && composer.aa()) {
                composer.ap();
            } else {
                af.bh_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070);
            }
            return Unit.INSTANCE;
        }

        @Override
        public final Object invoke(Object rowScope, Object composerArg, Object changedArg) {
            return invoke(composerArg, changedArg);
        }
    }
}
