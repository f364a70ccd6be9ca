/*
 * Dagger members injector that fills two fields of a MessagesFragment from providers stored at
 * construction. injectMembers calls schedulingServiceProvider.get() and then
 * brandPageServiceProvider.get() at injection time, not at construction, and hands each result to
 * the matching static inject method, which assigns the field directly, so both fields must be
 * accessible from this package. create is a static factory that simply calls the constructor. If
 * the second get() throws, schedulingService has already been assigned.
 */
package moreactions;

import app.di.factories.BrandRepository;
import app.di.factories.ScheduleRepository;

import com.velmeria.myveeva.shared.ui.messages.MessagesFragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata @DaggerGenerated public final class MessagesFragmentMembersInjector implements MembersInjector<MessagesFragment> { public final Provider<ScheduleRepository> schedulingServiceProvider; public final Provider<BrandRepository> brandPageServiceProvider; public MessagesFragmentMembersInjector(Provider<ScheduleRepository> schedulingServiceProvider, Provider<BrandRepository> brandPageServiceProvider) { this.schedulingServiceProvider = schedulingServiceProvider; this.brandPageServiceProvider = brandPageServiceProvider; } public static MembersInjector<MessagesFragment> create( Provider<ScheduleRepository> schedulingServiceProvider, Provider<BrandRepository> brandPageServiceProvider) { return new MessagesFragmentMembersInjector(schedulingServiceProvider, brandPageServiceProvider); } @InjectedFieldSignature("com.velmeria.myveeva.shared.ui.messages.MessagesFragment.brandPageService") public static void injectBrandPageService(MessagesFragment instance, BrandRepository brandPageService) { instance.brandPageService = brandPageService; } @InjectedFieldSignature("com.velmeria.myveeva.shared.ui.messages.MessagesFragment.schedulingService") public static void injectSchedulingService(MessagesFragment instance, ScheduleRepository schedulingService) { instance.schedulingService = schedulingService; } @Override public void injectMembers(MessagesFragment instance) { injectSchedulingService(instance, schedulingServiceProvider.get()); injectBrandPageService(instance, brandPageServiceProvider.get()); } }
