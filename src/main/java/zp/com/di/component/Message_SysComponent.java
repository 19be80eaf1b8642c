/*
 * Dagger component, scoped to one activity, that injects Message_SysActivity using
 * Message_SysModule and the dependencies AppComponent exposes.
 */
package zp.com.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

import zp.com.di.module.Message_SysModule;
import zp.com.mvp.ui.activity.Message_SysActivity;

/**
 * 消息管理
 * 模块接收消息
 *
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = Message_SysModule.class)
public interface Message_SysComponent {

    /**
     * Must run before the activity touches its injected fields, which stay null until then.
     */
    void inject(Message_SysActivity activity);
}
