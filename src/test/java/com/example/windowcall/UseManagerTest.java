package com.example.windowcall;

import static org.junit.Assert.assertEquals;

import com.example.windowcall.model.BussNameModel;
import com.example.windowcall.model.LoginModel;
import com.example.windowcall.util.UseManager;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UseManagerTest {

    @Test
    public void storedSettingsSurviveARestart() {
        LoginModel settings = new LoginModel();
        settings.url = "http://127.0.0.1:9090/shkj/adb";
        settings.inputAddressID = "3";
        settings.pass = "4321";
        settings.speed = 1.2f;
        settings.top = 5;
        settings.automatic = "1";
        BussNameModel business = new BussNameModel();
        business.name = "个人业务";
        settings.bussName = Collections.singletonList(business);
        UseManager.getInstance().setLogin(settings);

        UseManager restarted = new UseManager();
        restarted.init(RuntimeEnvironment.getApplication());
        LoginModel restored = restarted.getLogin();
        assertEquals(settings.url, restored.url);
        assertEquals("3", restored.inputAddressID);
        assertEquals("4321", restored.pass);
        assertEquals(1.2f, restored.speed, 0);
        assertEquals(5, restored.top);
        assertEquals("1", restored.automatic);
        assertEquals("个人业务", restored.bussName.get(0).name);
    }
}
