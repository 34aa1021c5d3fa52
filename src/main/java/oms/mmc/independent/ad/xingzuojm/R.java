package oms.mmc.independent.ad.xingzuojm;

public final class R {
    public static final class array {
        public static final int date=0x7f040008;
        public static final int db=0x7f040005;
        public static final int fh=0x7f040004;
        public static final int gx=0x7f040007;
        public static final int love=0x7f04000d;
        public static final int man=0x7f04000b;
        public static final int name=0x7f040001;
        public static final int peidui=0x7f04000e;
        public static final int pic=0x7f040009;
        public static final int qr=0x7f040006;
        public static final int select=0x7f040000;
        public static final int shStar=0x7f040002;
        public static final int story=0x7f04000a;
        public static final int sx=0x7f040003;
        public static final int woman=0x7f04000c;
    }
    public static final class attr {
    }
    public static final class color {
        public static final int dialog_title_background=0x7f050002;
        public static final int hit_color=0x7f050000;
        public static final int yellow2=0x7f050001;
    }
    public static final class drawable {
        public static final int back_nor=0x7f020000;
        public static final int back_sel=0x7f020001;
        public static final int banner=0x7f020002;
        public static final int black=0x7f020020;
        public static final int blue=0x7f02001f;
        public static final int bt_back=0x7f020003;
        public static final int btn_nor=0x7f020004;
        public static final int btn_sel=0x7f020005;
        public static final int darkgray=0x7f02001d;
        public static final int exit=0x7f020006;
        public static final int gray=0x7f020021;
        public static final int home32=0x7f020007;
        public static final int icon=0x7f020008;
        public static final int main=0x7f020009;
        public static final int main_bt=0x7f02000a;
        public static final int main_spinner=0x7f02000b;
        public static final int main_spinner_nor=0x7f02000c;
        public static final int main_spinner_sel=0x7f02000d;
        public static final int next32=0x7f02000e;
        public static final int previous32=0x7f02000f;
        public static final int red=0x7f020022;
        public static final int scroll_bg=0x7f020010;
        public static final int white=0x7f02001e;
        public static final int x1=0x7f020011;
        public static final int x10=0x7f020012;
        public static final int x11=0x7f020013;
        public static final int x12=0x7f020014;
        public static final int x2=0x7f020015;
        public static final int x3=0x7f020016;
        public static final int x4=0x7f020017;
        public static final int x5=0x7f020018;
        public static final int x6=0x7f020019;
        public static final int x7=0x7f02001a;
        public static final int x8=0x7f02001b;
        public static final int x9=0x7f02001c;
        public static final int yellow=0x7f020023;
    }
    public static final class id {
        public static final int BottombarView=0x7f08001a;
        public static final int ExitBtn=0x7f08001d;
        public static final int HomeBtn=0x7f08001c;
        public static final int ItemImage=0x7f080011;
        public static final int ItemText=0x7f080012;
        public static final int NextBtn=0x7f08001e;
        public static final int PreviousBtn=0x7f08001b;
        public static final int adlayout=0x7f080002;
        public static final int bg=0x7f080017;
        public static final int daibiao_result=0x7f08000c;
        public static final int date_result=0x7f080008;
        public static final int gridview=0x7f080014;
        public static final int main_layout=0x7f080013;
        public static final int mainlayout=0x7f080000;
        public static final int more_bt=0x7f080015;
        public static final int other_result=0x7f08000f;
        public static final int pb=0x7f080019;
        public static final int qingren_result=0x7f08000d;
        public static final int result_layout=0x7f080003;
        public static final int right_bt=0x7f080001;
        public static final int select_bt=0x7f080005;
        public static final int select_sp=0x7f080004;
        public static final int share=0x7f080010;
        public static final int shstar_result=0x7f08000a;
        public static final int shuxing_result=0x7f08000b;
        public static final int spinnerTarget=0x7f080016;
        public static final int sv=0x7f080006;
        public static final int title=0x7f080007;
        public static final int webview=0x7f080018;
        public static final int xgtd_result=0x7f08000e;
        public static final int xzfh_result=0x7f080009;
    }
    public static final class layout {
        public static final int activitier=0x7f030000;
        public static final int f_result=0x7f030001;
        public static final int griditem=0x7f030002;
        public static final int main=0x7f030003;
        public static final int shengchen_my_normal_spinner_item_style=0x7f030004;
        public static final int webview=0x7f030005;
    }
    public static final class string {
        public static final int app_name=0x7f060001;
        public static final int hello=0x7f060000;
        public static final int jm=0x7f060004;
        public static final int more=0x7f060006;
        public static final int share_weibo=0x7f060003;
        public static final int tip_str=0x7f060002;
        public static final int yuyan=0x7f060005;
    }
    public static final class style {
        public static final int BigCodeFont=0x7f070000;
        public static final int Bookmarks=0x7f070010;
        public static final int Bookmarks_Title=0x7f070011;
        public static final int CodeFont=0x7f070001;
        public static final int FirstBottomLength=0x7f07000d;
        public static final int History=0x7f070012;
        public static final int History_Title=0x7f070013;
        public static final int History_Url=0x7f070014;
        public static final int MarginsControl=0x7f070007;
        public static final int MarginsPlaceControl=0x7f070009;
        public static final int MarkCodeFont=0x7f070002;
        public static final int MarkSmallCodeFont=0x7f070004;
        public static final int NewsCodeFont=0x7f070003;
        public static final int NineItem=0x7f07000b;
        public static final int ProgressBarSize=0x7f070006;
        public static final int SecondBottomLength=0x7f07000e;
        public static final int SmallCodeFont=0x7f070005;
        public static final int TabStyle=0x7f07000a;
        public static final int TitleFont=0x7f07000f;
        public static final int TitleLength=0x7f07000c;
        public static final int XingZuoFont=0x7f070008;
    }
}
